/*
 * myTimeTableList holds the ConfigItem pairs. ItemValue is text, and the tests switch the approval
 * flag by setting it to true or false.
 */
package com.bravonia.rosemaryconventschoolapp.response.myLeave;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** The configuration items (key, value) of an organisation. */
public class ConfigrationList extends BaseResponse {
    public List<ConfigItem> myTimeTableList;

    public static class ConfigItem {
        public String ItemKey;
        public String ItemValue;
    }
}
