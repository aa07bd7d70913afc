/*
 * Background writer that empties FileLogger.logQueue about once a second. It joins entries with
 * newlines and calls FileLogger.writeLog whenever the buffer passes 100 characters and again at
 * the end of each pass. Setting stopRequested ends the loop after the current sleep, then a final
 * drain writes what remains and sets running to false.
 */
package com.ixsaren.jcstock;

public class LogWriterThread extends Thread {
	public static volatile boolean running = false;

	public static volatile boolean stopRequested = false;

	public LogWriterThread() {
		running = true;
	}

	@Override
	public void run() {
		running = true;

		String content = "";	// 记录内容
		
		
		while (stopRequested == false) {
			
			content = "";

			while (FileLogger.logQueue.isEmpty() == false) {
				try { 
					content += FileLogger.logQueue.poll().toString() + "\n";
					
					if(content.length() > 100)
					{
						// 写入日志
						FileLogger.writeLog(content);

						content = "";
					}
				} catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			
			if(content.isEmpty() == false)
			{
				// 写入日志
				FileLogger.writeLog(content);
			}
	 		
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		content = "";
		while (FileLogger.logQueue.isEmpty() == false) {
			content += FileLogger.logQueue.poll().toString() + "\n";
		}
		if(content.isEmpty() == false)
		{
			// 写入日志
			FileLogger.writeLog(content);
		}

		running = false;
	}
}
