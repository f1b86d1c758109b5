/*
 * Contract for attaching a view under a String id with a ViewProvider and an int layoutRes,
 * finding it again by that id, and setting label text by index.
 */
package app.model;

import android.view.View;

public interface ViewController {
		public abstract void attachView(String viewId, ViewProvider provider, int layoutRes);
		public abstract View findView(String viewId);
		public abstract void setLabel(int index, String text);
	}
