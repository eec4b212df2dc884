/*
 * Encodes an object reference as one 32-bit id, using the Registry and ReadContext held in the
 * buffer's appData fields. A zero id means null; otherwise the sign of the negated id picks the
 * path, and registry work runs under the registry's lock.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class InterfaceCodec implements Codec
{
	public static final InterfaceCodec instance = new InterfaceCodec();

	public void scan(Buffer buf)
	{
		int id = -buf.readI32();
		if (id == 0)
			return;

		if (id < 0)
		{
			buf.drop(8);
			return;
		}
		Registry reg = (Registry) buf.appData;
		ReadContext ctx = (ReadContext) buf.appData2;
		synchronized (reg)
		{
			// Queues the skeleton's object so that the matching read can return it through
			// removeObject.
			ctx.addObject(reg.getSkeleton(id).object);
		}
	}

	public Object read(Buffer buf)
	{
		int id = -buf.readI32();
		Registry reg = (Registry) buf.appData;
		synchronized (reg)
		{
			if (id == 0)
				return null;
			else if (id > 0)//local object
			{
				ReadContext ctx = (ReadContext) buf.appData2;
				return ctx.removeObject();
			}

			return reg.readRemoteObject(id, buf);
		}
	}

	public void write(Object o, Buffer buf)
	{
		if (o == null)
		{
			buf.writeI32(0);
			return;
		}

		Registry reg = (Registry) buf.appData;
		synchronized (reg)
		{
			// A stub belonging to this same registry is written as just its id.
			if ((o instanceof Stub) && (((Stub) o).remote.registry == reg)) //lite ref 
			{
				buf.writeI32(((Stub) o).remote.id);
				return;
			}
			else if (!(o instanceof Exportable))
			{
				// remote proxy or local exportable expected
				throw new RemoteException("invalid object:" + o);
			}


			reg.writeLocalObject((Exportable) o, buf);
		}
	}
}
