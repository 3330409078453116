/*
 * Lists pending circulars by reusing the assignment queue's view, date filter, request counter and
 * showRows, replacing only the request and the tap. A load fetches circulars with status "Pending"
 * in the chosen range and drops stale answers the same way. It keeps the whole answer, so a tapped
 * position indexes that answer's circulars and opens one in CircularQueueDetailFragment.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.Circular;

import com.bravonia.rosemaryconventschoolapp.Fragments.Assignment.AssignmentQueueFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.CircularQueueDetailFragment;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;

/** The circulars waiting for approval, on the assignment queue's screen. */
public class CircularQueueFragment extends AssignmentQueueFragment {
    private CircularResponse queue;

    @Override
    protected void loadQueue() {
        final int request = ++requests;
        methods.call(mActivity, (api, callback) -> api.circulars(methods.getLoginUser(mActivity).getOrgId(), "Pending", fromDate, toDate, callback), (CircularResponse answer) -> {
            if (request != requests) return;
            queue = answer;
            showRows(CircularResponse.rows(answer.circulars));
        });
    }

    @Override
    protected void onRowClicked(int position) {
        mActivity.addFragment(new CircularQueueDetailFragment().with(queue.circulars.get(position)));
    }
}
