/*
 * Shows a circular awaiting approval with CircularDetail_New_Fragment's display, changing only the
 * title.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

/** A circular waiting for approval. */
public class CircularQueueDetailFragment extends CircularDetail_New_Fragment {
    @Override
    public void setHeader() { mActivity.setTitle("Circular Queue", 2); }
}
