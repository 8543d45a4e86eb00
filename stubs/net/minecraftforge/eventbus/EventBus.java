// Stand-in for the host (Forge): an event bus; a listener takes every event assignable to its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Listener(Class<?> type, Consumer<Event> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> consumer) {
        listeners.add(new Listener(type, (Consumer<Event>) consumer));
    }

    /** Registers every static @SubscribeEvent method of the class, whatever its access. */
    @SuppressWarnings("unchecked")
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                });
            }
        }
    }

    /** Returns true when a listener cancelled the event; the listeners after it are not called. */
    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            // Once an event is cancelled, every later listener is skipped here. Forge still calls
            // listeners that receive cancelled events, and orders listeners by priority.
            if (listener.type().isInstance(event) && !event.isCanceled()) {
                listener.handler().accept(event);
            }
        }
        return event.isCanceled();
    }
}
