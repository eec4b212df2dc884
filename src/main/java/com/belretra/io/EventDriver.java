/*
 * Runs one daemon thread that waits on file descriptors through NativeIo.poll and fires timed
 * callbacks. watchFile, unwatchFile and setTimeout change shared state under the instance lock,
 * and the first and last call NativeIo.wakeup so a blocked poll returns and sees the change. Each
 * loop pass snapshots the watched reactors, polls until the earliest deadline, hands ready masks
 * to processEvent, then fires every due timeout with eventMask 0. Callbacks run on the event
 * thread outside the lock, so other threads can register meanwhile.
 */
package com.belretra.io;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class EventDriver implements Runnable {
   private static EventDriver defaultInstance;

   private final List<Reactor> watched = new ArrayList<Reactor>();
   /**
    * Each entry is {deadline in epoch millis, reactor}, ordered earliest deadline first.
    */
   private final PriorityQueue<Object[]> timeouts = new PriorityQueue<Object[]>(8, new Comparator<Object[]>() {
      public int compare(Object[] a, Object[] b) {
         return Long.compare((Long) a[0], (Long) b[0]);
      }
   });
   private final Thread thread = new Thread(this, "EventDriver");

   /**
    * Created on first use; the thread is a daemon so it does not keep the JVM running.
    */
   public static synchronized EventDriver getDefaultInstance() {
      if (defaultInstance == null) {
         defaultInstance = new EventDriver();
         defaultInstance.thread.setDaemon(true);
         defaultInstance.thread.start();
      }
      return defaultInstance;
   }

   public boolean isEventThread() {
      return Thread.currentThread() == thread;
   }

   public synchronized void watchFile(int fd, int mask, Reactor reactor) {
      reactor.fd = fd;
      reactor.driver = this;
      // Bit 4 marks the reactor as watched; run passes only bits 1 and 2 (mask & 3) to poll.
      reactor.mask = mask | 4;
      // Watching the same reactor again just updates its fd and mask, without adding a second
      // entry.
      if (!watched.contains(reactor))
         watched.add(reactor);
      NativeIo.wakeup();
   }

   public synchronized void unwatchFile(Reactor reactor) {
      watched.remove(reactor);
      reactor.fd = -1;
      reactor.mask = 0;
      reactor.driver = null;
   }

   public synchronized void setTimeout(long ms, Reactor reactor) {
      // Each call adds its own entry, so one reactor can have several pending timeouts.
      timeouts.add(new Object[] { System.currentTimeMillis() + ms, reactor });
      NativeIo.wakeup();
   }

   public void run() {
      while (true) {
         Reactor[] reactors;
         int[] fds, masks;
         // -1 makes poll block with no time limit when no timeout is pending.
         int wait = -1;
         synchronized (this) {
            reactors = watched.toArray(new Reactor[0]);
            fds = new int[reactors.length];
            masks = new int[reactors.length];
            for (int i = 0; i < reactors.length; ++i) {
               fds[i] = reactors[i].fd;
               masks[i] = reactors[i].mask & 3;
            }
            if (!timeouts.isEmpty())
               wait = (int) Math.max(0, (Long) timeouts.peek()[0] - System.currentTimeMillis());
         }
         // A poll failure throws out of run and ends the event thread.
         if (NativeIo.poll(fds, masks, wait) < 0)
            throw new IllegalStateException("poll failed");
         for (int i = 0; i < reactors.length; ++i) {
            // The driver check skips reactors unwatched since the snapshot, even if poll still
            // reported their fd.
            if (masks[i] != 0 && reactors[i].driver == this)
               reactors[i].processEvent(masks[i]);
         }
         while (true) {
            Reactor due;
            synchronized (this) {
               Object[] t = timeouts.peek();
               // Fires due entries one at a time, taking the lock only to remove each, until the
               // head of the queue is in the future.
               if (t == null || (Long) t[0] > System.currentTimeMillis())
                  break;
               due = (Reactor) timeouts.poll()[1];
            }
            due.processEvent(0);
         }
      }
   }
}
