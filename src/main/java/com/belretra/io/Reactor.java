/*
 * Callback base for EventDriver: watchFile sets fd, mask and driver, and unwatchFile clears them;
 * processEvent gets the ready mask, or 0 for a timeout.
 */
package com.belretra.io;

public abstract class Reactor {
   int fd = -1;
   int mask;   // bit 1 read, 2 write, 4 watched
   EventDriver driver;

   public Reactor(boolean readable) {
      mask = readable ? 1 : 0;
   }

   public EventDriver getEventDriver() {
      return driver;
   }

   public int getFd() {
      return fd;
   }

   public int getMask() {
      return mask;
   }

   // eventMask 0 for a timeout
   public abstract void processEvent(int eventMask);
}
