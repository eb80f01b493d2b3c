// Stand-in for FML 1.7.10's EventBus: calls each registered public @SubscribeEvent method whose parameter type the event is, by priority; a canceled event reaches only receiveCanceled handlers.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
	private final Map<Object, Boolean> targets = new IdentityHashMap<Object, Boolean>();
	private static class Listener { Object target; Method m; SubscribeEvent s; Listener(Object t, Method m, SubscribeEvent s) { target = t; this.m = m; this.s = s; } }
	private final List<Listener> listeners = new ArrayList<Listener>();
	public void register(Object target) {
		if(targets.put(target, true) != null) return;
		for(Method m : target.getClass().getMethods()) {
			// Only the annotation on the method that getMethods returns is read here, unlike FML,
			// which also finds @SubscribeEvent on that method as declared in a superclass or
			// interface.
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if(s == null) continue;
			if(m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires a single Event argument");
			m.setAccessible(true);
			listeners.add(new Listener(target, m, s));
		}
		Collections.sort(listeners, new Comparator<Listener>() { public int compare(Listener a, Listener b) { return a.s.priority().compareTo(b.s.priority()); } });
	}
	public boolean post(Event event) {
		for(Listener l : new ArrayList<Listener>(listeners)) {
			if(!l.m.getParameterTypes()[0].isInstance(event) || event.isCanceled() && !l.s.receiveCanceled()) continue;
			try { l.m.invoke(l.target, event); }
			catch(IllegalAccessException e) { throw new RuntimeException(e); }
			catch(InvocationTargetException e) { if(e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); if(e.getCause() instanceof Error) throw (Error)e.getCause(); throw new RuntimeException(e.getCause()); }
		}
		return event.isCancelable() && event.isCanceled();
	}
}
