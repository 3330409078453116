/*
 * Balance arrives as a string, alongside the BaseResponse status and message.
 */
package com.bravonia.rosemaryconventschoolapp.response.myLeave;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

/** Days of a leave type left to the user. */
public class LeaveBalance extends BaseResponse {
    public String Balance;
}
