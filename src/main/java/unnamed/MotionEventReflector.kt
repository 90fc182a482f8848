package unnamed

import android.view.MotionEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object MotionEventReflector {

    // Calls a MotionEvent method looked up by name and returns its result;
    // on a reflection failure the given event is returned unchanged.
    fun unwrapEvent(event: MotionEvent?): MotionEvent? {
        var method: Method? = null
        var result: MotionEvent? = event

        try {
            method = MotionEvent::class.java.getMethod(StringDecoder.decode(""))
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        try {
            if (method != null && result != null) {
                result = method.invoke(result) as MotionEvent
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return result
    }
}
