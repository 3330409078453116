package com.bravonia.rosemaryconventschoolapp.response.misdashboard;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** The summary rows of one MIS area, as the server counts them. */
public class MISSummaryResponse extends BaseResponse {
    public List<Row> summary;

    public static class Row {
        public String Label;
        public String Figure;
    }
}
