package com.bravonia.rosemaryconventschoolapp.response.behaviour;

import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class BehaviourResponse extends BaseResponse {
  public List<Behaviour> behaviours;
  public Behaviour student;

  public static class Behaviour {
    public String IdNos, OrgId, StudentName, ClassName, BehaviourTypeId, TypeName, Date, Title, Remark;
    public List<Attachment> Attachments = new ArrayList<>();
  }
}
