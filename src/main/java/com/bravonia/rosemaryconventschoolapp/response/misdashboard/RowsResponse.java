/*
 * Each row is a String array whose cells the screen reads by position. The length of the array
 * depends on which summary sent it.
 */
package com.bravonia.rosemaryconventschoolapp.response.misdashboard;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** Rows of cells: an MIS summary's (label, figure) or homework's (subject, title, start, end). */
public class RowsResponse extends BaseResponse {
    public List<String[]> rows;
}
