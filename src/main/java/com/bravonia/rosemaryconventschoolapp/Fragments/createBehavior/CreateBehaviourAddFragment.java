/*
 * Collects one behaviour record in the form and saves it for a single student or several. In
 * single mode the id must first be looked up with onSearchIdNoClicked; foundIdNo remembers which
 * id that search confirmed, and saving requires the field to still hold it. Attachments come from
 * the gallery, camera or document picker through onActivityResult and go both into
 * record.Attachments and into rows for display. Saving checks the fields in a fixed order through
 * CreateBehaviorListFragment.send and fills the remaining record fields only once the request
 * runs. On success it leaves the screen.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.*;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Adapter.RowAdapter;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.*;
import com.bravonia.rosemaryconventschoolapp.response.behaviour.BehaviourResponse;

import java.io.ByteArrayOutputStream;
import java.util.*;

/** Adds a behaviour record for one student or several. */
public class CreateBehaviourAddFragment extends BaseFragment {
    @BindView(R.id.cbIdMultiple)
    CheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    View llMultipleId;
    @BindView(R.id.llIdSingle)
    View llSingleId;
    @BindView(R.id.acibSearchIdNo)
    View acibSearchIdNo;
    @BindView(R.id.cvAttachment)
    View cvAttachment;
    @BindView(R.id.cvGallery)
    View cvGallery;
    @BindView(R.id.cvCamera)
    View cvCamera;
    @BindView(R.id.cvDocument)
    View cvDocument;
    @BindView(R.id.acetIdNoMultiple)
    TextView acetIdNoMultiple;
    @BindView(R.id.acetIdNo)
    TextView acetIdNo;
    @BindView(R.id.acetName)
    TextView acetName;
    @BindView(R.id.acetClass)
    TextView acetClass;
    @BindView(R.id.actvTypeTitle)
    TextView actvTypeTitle;
    @BindView(R.id.acetDate)
    TextView acetDate;
    @BindView(R.id.acetTitle)
    TextView acetTitle;
    @BindView(R.id.acetRemark)
    TextView acetRemark;
    @BindView(R.id.actvAttachment)
    TextView actvAttachment;
    @BindView(R.id.acsType)
    Spinner acsType;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    ViewGroup nsvAttachment;
    /**
     * One record lives for the whole screen, so attachments pile up in it until the save.
     */
    final BehaviourResponse.Behaviour record = new BehaviourResponse.Behaviour();
    /**
     * One row per attachment, kept in the same order as record.Attachments; the adapter shows this
     * list directly.
     */
    final List<String[]> rows = new ArrayList<>();
    String orgId;
    /** The id no whose student acetName shows, if found. */
    String foundIdNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Behaviour", 2);
        mActivity.drawerdisable(true);
        orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        cbIdMultiple.setOnCheckedChangeListener((box, multiple) -> {
            llSingleId.setVisibility(multiple ? View.GONE : View.VISIBLE);
            llMultipleId.setVisibility(multiple ? View.VISIBLE : View.GONE);
        });
        // Scroll views take no taps.
        nsvAttachment.getChildAt(0).setOnClickListener(v -> nsvAttachment.performClick());
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new RowAdapter(rows, null));
        // The spinner is filled asynchronously; until the list arrives its selection is null,
        // which the save check rejects.
        Common_Methods.loadList(mActivity, "BehaviourType", orgId, "0",
                items -> acsType.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, items)));
        return view;
    }

    void say(String message) { methods.showSnackbar(mActivity.rl_main, message); }

    public void onSearchIdNoClicked(View v) {
        String idNo = acetIdNo.getText().toString().trim();
        // An empty id gives the prompt and no request is made.
        CreateBehaviorListFragment.send(this, idNo.isEmpty() ? "Please enter the id no" : null, (api, callback) -> api.behaviourStudent(orgId, idNo, callback), (BehaviourResponse r) -> {
            acetName.setText(r.student == null ? "" : r.student.StudentName);
            acetClass.setText(r.student == null ? "" : r.student.ClassName);
            // A miss clears foundIdNo, so an earlier successful search cannot count for a
            // different id.
            foundIdNo = r.student == null ? null : idNo;
            if (r.student == null) say(r.message);
        });
    }

    public void onDateClicked(View v) { Common_Methods.pickDate(mActivity, acetDate, null); }

    public void OnAttachmentClicked(View v) { chooser(View.VISIBLE); }

    public void OnCancelClicked(View v) { chooser(View.GONE); }

    /**
     * The three choice cards share one parent panel, and showing or hiding that parent shows or
     * hides the chooser.
     */
    void chooser(int visibility) { ((View) cvGallery.getParent()).setVisibility(visibility); }

    public void OnGalleryClicked(View v) { startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Common_Methods.PICK_FILE); }

    /**
     * Request code 2 marks the camera; every other code is read as a picked file in
     * onActivityResult.
     */
    public void OnCameraClicked(View v) { startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2); }

    public void OnDocumentClicked(View v) { Common_Methods.pickFile(this); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chooser closes even when the pick was cancelled.
        chooser(View.GONE);
        if (resultCode != Activity.RESULT_OK) return;
        try {
            Attachment file = new Attachment();
            if (requestCode == 2) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                // The number is the count before adding, so the first photo is "Photo0.jpg", the
                // next "Photo1.jpg".
                file.FileName = "Photo" + rows.size() + ".jpg";
                file.FileData = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
            } else {
                file = Common_Methods.readAttachment(mActivity, data.getData());
            }
            record.Attachments.add(file);
            rows.add(new String[]{file.FileName});
            rvAttachment.getAdapter().notifyDataSetChanged();
            actvAttachment.setText("Attachments: " + rows.size());
            cvAttachment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            say("The file could not be read");
        }
    }

    public void onAddBehariourClicked(View v) {
        // One id counts once its search found the student.
        String idNo = (cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo).getText().toString().trim();
        // In single mode an id edited after its search no longer equals foundIdNo and becomes
        // empty, so the save asks for a search again.
        record.IdNos = cbIdMultiple.isChecked() || idNo.equals(foundIdNo) ? idNo : "";
        record.Date = acetDate.getText().toString();
        record.Title = acetTitle.getText().toString().trim();
        // The first failing check, in this order, gives the message: ids, type, date, title.
        CreateBehaviorListFragment.send(this, record.IdNos.isEmpty() ? (cbIdMultiple.isChecked() ? "Please enter the id nos" : "Please search the student")
                : acsType.getSelectedItem() == null ? "Please select the type"
                : record.Date.isEmpty() ? "Please select the date"
                : record.Title.isEmpty() ? "Please enter the title" : null, (api, callback) -> {
            // These fields are set only inside the request, which runs just when every check has
            // passed.
            record.OrgId = orgId;
            record.BehaviourTypeId = ((LookupResponse.Item) acsType.getSelectedItem()).Id;
            record.Remark = acetRemark.getText().toString();
            api.saveBehaviour(record, callback);
        }, (BaseResponse r) -> {
            say(r.statusCode == 1 ? "Behaviour saved" : r.message);
            // On success the screen closes, and the list refreshes through its onHiddenChanged.
            if (r.statusCode == 1) mActivity.onBackPressed();
        });
    }
}
