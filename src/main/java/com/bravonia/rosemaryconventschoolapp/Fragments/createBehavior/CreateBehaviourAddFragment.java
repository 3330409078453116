package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import static com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior.CreateBehaviorListFragment.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.api.WebApi;
import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.behaviour.BehaviourResponse;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Adds a behaviour record for a student found by id no, or for several id nos, with attachments. */
public class CreateBehaviourAddFragment extends BaseFragment {
    // Bound by CreateBehaviourAddFragment_ViewBinding.
    CheckBox cbIdMultiple;
    View llMultipleId, llSingleId, acibSearchIdNo, cvAttachment, cvGallery, cvCamera, cvDocument;
    TextView acetIdNoMultiple, acetIdNo, acetName, acetClass, actvTypeTitle, acetDate, acetTitle, acetRemark, actvAttachment;
    Spinner acsType;
    RecyclerView rvAttachment;
    ViewGroup nsvAttachment;
    private final List<Attachment> attachments = new ArrayList<>();
    private final List<String[]> attachmentRows = new ArrayList<>();
    private String foundIdNo; // whose student the last search found

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Behaviour", 2);
        mActivity.drawerdisable(true);
        cbIdMultiple.setOnCheckedChangeListener((button, multiple) -> {
            llSingleId.setVisibility(multiple ? View.GONE : View.VISIBLE);
            llMultipleId.setVisibility(multiple ? View.VISIBLE : View.GONE);
        });
        // A scroll view performs no clicks: its content passes taps on.
        nsvAttachment.getChildAt(0).setOnClickListener(v -> nsvAttachment.performClick());
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new RowAdapter(attachmentRows, null));
        Common_Methods.loadList(mActivity, "BehaviourType", orgId(), "0",
                items -> acsType.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, items)));
        return view;
    }

    private String orgId() {
        return Common_Methods.getLoginUser(mActivity).getOrgId();
    }

    private void say(String message) {
        methods.showSnackbar(mActivity.rl_main, message);
    }

    public void onSearchIdNoClicked(View v) {
        String idNo = acetIdNo.getText().toString().trim();
        WebApi api = api(this, idNo.isEmpty() ? "Please enter the id no" : null);
        if (api != null) api.behaviourStudent(orgId(), idNo, answer(this, r -> {
            boolean found = r.statusCode == 1;
            foundIdNo = found ? idNo : null;
            acetName.setText(found ? r.student.StudentName : "");
            acetClass.setText(found ? r.student.ClassName : "");
            if (!found) say(r.message);
        }));
    }

    public void onDateClicked(View v) {
        Common_Methods.pickDate(mActivity, acetDate, null);
    }

    public void OnAttachmentClicked(View v) {
        chooser(View.VISIBLE);
    }

    public void OnCancelClicked(View v) {
        chooser(View.GONE);
    }

    private void chooser(int visibility) {
        ((View) cvGallery.getParent()).setVisibility(visibility);
    }

    public void OnGalleryClicked(View v) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Common_Methods.PICK_FILE);
    }

    public void OnCameraClicked(View v) {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
    }

    public void OnDocumentClicked(View v) {
        Common_Methods.pickFile(this);
    }

    /** A picked file or image, or the camera's thumbnail as JPEG, becomes an attachment row. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        chooser(View.GONE);
        if (resultCode != Activity.RESULT_OK) return;
        try {
            Attachment attachment = new Attachment();
            if (requestCode == 2) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                attachment.FileName = "Photo" + attachments.size() + ".jpg";
                attachment.FileData = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
            } else {
                attachment = Common_Methods.readAttachment(mActivity, data.getData());
            }
            attachments.add(attachment);
            attachmentRows.add(new String[]{attachment.FileName});
            rvAttachment.getAdapter().notifyDataSetChanged();
            actvAttachment.setText("Attachments: " + attachments.size());
            cvAttachment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            say("The file could not be read");
        }
    }

    public void onAddBehariourClicked(View v) {
        BehaviourResponse.Behaviour b = new BehaviourResponse.Behaviour();
        b.IdNos = cbIdMultiple.isChecked() ? acetIdNoMultiple.getText().toString().trim() : foundIdNo;
        b.Date = acetDate.getText().toString();
        b.Title = acetTitle.getText().toString().trim();
        WebApi api = api(this, b.IdNos == null || b.IdNos.isEmpty() ? "Please search the student by id no"
                : acsType.getSelectedItem() == null ? "Please select the type"
                : b.Date.isEmpty() ? "Please select the date"
                : b.Title.isEmpty() ? "Please enter the title" : null);
        if (api == null) return;
        b.OrgId = orgId();
        b.CreatedBy = Common_Methods.getLoginUser(mActivity).getUserId();
        b.BehaviourTypeId = ((LookupResponse.Item) acsType.getSelectedItem()).Id;
        b.Remark = acetRemark.getText().toString().trim();
        b.Attachments = attachments;
        api.saveBehaviour(b, answer(this, r -> {
            say(r.statusCode == 1 ? "Behaviour saved" : r.message);
            if (r.statusCode == 1) mActivity.onBackPressed();
        }));
    }
}
