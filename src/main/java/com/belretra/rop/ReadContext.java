package com.belretra.rop;

import java.util.ArrayDeque;

/** The local objects a message refers to, found when it is scanned and taken in order when it is read. */
public class ReadContext {
   private final ArrayDeque<Object> objects = new ArrayDeque<Object>();

   public void addObject(Object o) {
      objects.add(o);
   }

   public Object removeObject() {
      return objects.poll();
   }
}
