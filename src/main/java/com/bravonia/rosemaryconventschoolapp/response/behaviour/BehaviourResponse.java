package com.bravonia.rosemaryconventschoolapp.response.behaviour;

import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** Behaviour records, or the student that an id no search found. */
public class BehaviourResponse extends BaseResponse {
    public List<Behaviour> behaviours;
    public Behaviour student;

    public static class Behaviour {
        public String IdNos, OrgId, StudentName, ClassName, BehaviourTypeId, TypeName, Date, Title, Remark, CreatedBy;
        public List<Attachment> Attachments;
    }
}
