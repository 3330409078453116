/*
 * Behaviour records for a list, plus a single student entry. IdNos and StudentName identify the
 * student, and Attachments starts empty rather than null.
 */
package com.bravonia.rosemaryconventschoolapp.response.behaviour;

import com.bravonia.rosemaryconventschoolapp.response.*;

import java.util.*;

public class BehaviourResponse extends BaseResponse {
    public List<Behaviour> behaviours;
    public Behaviour student;

    public static class Behaviour {
        public String IdNos, OrgId, StudentName, ClassName, BehaviourTypeId, TypeName, Date, Title, Remark;
        public List<Attachment> Attachments = new ArrayList<>();
    }
}
