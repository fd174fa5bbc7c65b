/*
 * Groups one nested callback whose single method reports that something completed.
 */
package app.sheet.dialog;

public interface SheetEvents {
    interface OnCompleteListener {
        void onCompleted();
    }
}
