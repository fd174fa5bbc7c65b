/*
 * Generic click callback that receives the clicked view, its item and its adapter position.
 */
package app.status.core.base;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View v, T item, int position);
}
