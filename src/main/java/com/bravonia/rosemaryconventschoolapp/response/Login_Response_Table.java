/*
 * A DBFlow model holding its ids as strings; screens read the user, organisation and organisation
 * group ids through the getters.
 */
package com.bravonia.rosemaryconventschoolapp.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in user, stored by sign-in as the one row of its table. */
public class Login_Response_Table extends BaseModel {
    String UserId;
    String OrgId;
    String OrgGroupId;

    public String getUserId() {
        return UserId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }
}
