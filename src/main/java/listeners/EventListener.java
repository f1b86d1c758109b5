/*
 * Callback contract with one method taking a D2.t_2 event and another taking any object value.
 */
package listeners;

import D2.t_2;

public interface EventListener {
    void onEvent(t_2 event);

    void onValue(Object value);
}
