package com.belretra.io;

import java.io.IOException;

//---------------------------------------------------------------------------
//Базовый класс для обработки файлов
//getFd() // файловый дескриптор
//close() // надо вызвать если файл больше не нужен

public abstract class FileReactor extends Reactor {

	private boolean closing = false;
	private String closingMessage = null;

	public FileReactor() {
		super(true);
	}

	public FileReactor(boolean readable) {
		super(readable? true : false);
	}

	// вызывается когда надо прочитать данные из файла
	public void read() throws IOException {
		// ничего не делать по умолчанию
	}

	// вызывается когда надо записать данные в файл
	public void write() throws IOException {
		// ничего не делать по умолчанию
	}

	// вызвать если больше файл не нужен
	public void close() {
		EventDriver eventDriver = getEventDriver();
		if (eventDriver == null) {
			return;
		}
		if (!eventDriver.isEventThread()) {
			// закрытие выполняется в потоке событий
			closing = true;
			eventDriver.setTimeout(0, this);
			return;
		}
		int fd = getFd();
		if (fd == -1) {
			return;
		}

		getEventDriver().unwatchFile(this);

		NativeIo.close(fd);

		postClose();
	}

	// запоминает сообщение и закрывает файл
	public void close(Object message) {
		if (message != null) {
			this.closingMessage = message.toString();
		}
		close();
	}

	public void postClose() {
		// ничего не делать
	}

	public void setReadable(boolean readable)
	{
		int fd = getFd();
		if( fd==-1 )
			return;

		// бит 1 - чтение
		int mask = getMask();
		if( readable )
			mask |= 1;
		else	
			mask &= ~1;
		
		getEventDriver().watchFile(fd,mask,this);
	}

	public void setWritable(boolean writable)
	{
		int fd = getFd();
		if( fd==-1 )
			return;

		// бит 2 - запись
		int mask = getMask();
		if( writable )
			mask |= 2;
		else	
			mask &= ~2;
		
		getEventDriver().watchFile(fd,mask,this);
	}

	@Override
	public void processEvent(int eventMask) {
		if (closing) {
			close();
			return;
		}
		try {
			if ((eventMask & 2) != 0
				&& (getMask() & 4) != 0) {
				write();
			}
			if ((eventMask & 1) != 0
				&& (getMask() & 4) != 0) {
				read();
			}
		} catch (IOException e) {
			e.printStackTrace();
			close();
		} catch (Throwable th) {
			th.printStackTrace();
			close();
		}
	}
}
