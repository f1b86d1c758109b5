/*
 * Single-method interface that supplies an android View on demand through getView().
 */
package app.model;

import android.view.View;

public interface ViewProvider {
	public abstract View getView();
}
