/*
 * Gives each thread its own Context, created on first access, carrying a port id and a Registry.
 */
package com.belretra.rop;

public class Context
{
   private static ThreadLocal threadLocal = new ThreadLocal() {
      @Override
      protected synchronized Object initialValue()
      {
         return new Context();
      }
   };

   private static int nextPortId = 1;
   static synchronized int getNextPortId() { return nextPortId++; }

   final int originalPortId = getNextPortId();

   int portId;
   Registry registry;

   static Context get()
   {
      return (Context) threadLocal.get();
   }

   /**
    * A non-zero portId overrides the id this thread's context drew from the shared counter when it
    * was made.
    */
   public static int getPortId()
   {
      Context current = Context.get();
      if (current.portId != 0)
         return current.portId;
      return current.originalPortId;
   }

   public static Registry getRegistry()
   {
      return Context.get().registry;
   }

   private Context() {}
}
