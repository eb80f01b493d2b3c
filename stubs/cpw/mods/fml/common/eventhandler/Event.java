// Stand-in for FML 1.7.10's Event: cancelable when its class (or a superclass) is @Cancelable, and a result.
package cpw.mods.fml.common.eventhandler;

public class Event {
	public enum Result { DENY, DEFAULT, ALLOW }
	private boolean isCanceled;
	private Result result = Result.DEFAULT;
	public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
	public boolean isCanceled() { return isCanceled; }
	public void setCanceled(boolean cancel) { if(!isCancelable()) throw new IllegalArgumentException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName()); isCanceled = cancel; }
	public Result getResult() { return result; }
	public void setResult(Result value) { result = value; }
}
