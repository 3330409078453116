package com.bravonia.rosemaryconventschoolapp.response.myLeave;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

/** The days of a leave type the user has left. */
public class LeaveBalance extends BaseResponse {
    public String Balance;
}
