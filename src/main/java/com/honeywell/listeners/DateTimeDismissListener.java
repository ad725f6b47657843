/*
 * Single no-argument callback, onDismiss(), for reacting to a dismissal.
 */
package com.honeywell.listeners;

public interface DateTimeDismissListener {

    void onDismiss();

}
