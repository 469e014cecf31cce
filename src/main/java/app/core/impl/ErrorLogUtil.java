package app.core.impl;

import android.util.Log;

/**
 * 错误日志
 */
public class ErrorLogUtil {

	/**
	 * 记录异常及发生的类名、方法名
	 */
	public static void log(Throwable e, String className, String methodName) {
		Log.e("ErrorLogUtil", className + "." + methodName, e);
	}
}
