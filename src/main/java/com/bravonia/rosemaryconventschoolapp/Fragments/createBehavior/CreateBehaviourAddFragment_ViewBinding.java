/*
 * Connects CreateBehaviourAddFragment's fields and click handlers to the add-behaviour layout. The
 * constructor looks up each required id once; a missing id or a wrong view type stops binding with
 * an exception naming the field or method. Plain fields are filled with findRequiredViewAsType,
 * while clickable views go through findRequiredView plus castView and get listeners that call the
 * fragment's handler methods. unbind nulls all twenty fragment fields and then detaches all eight
 * listeners, after which the instance cannot be unbound again.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rosemaryconventschoolapp.R;

/**
 * Binds the add-behaviour form. Eight views take clicks, and each is kept in a field of its own so
 * unbind can detach its listener.
 */
public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
  private CreateBehaviourAddFragment target;

  private View acibSearchIdNoView;

  private View acetDateView;

  private View nsvAttachmentView;

  private View llGalleryView;

  private View llCameraView;

  private View llDocumentView;

  private View llCancelView;

  private View acbAddBehaviourView;

  @UiThread
  public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target,
      View source) {
    this.target = target;

    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field llSingleId is filled from the layout id llIdSingle; the names differ, and error
    // messages use the field name, not the id.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    // The local view is reused for every clickable view, so each of those fields must be assigned
    // before view is reassigned.
    View view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "field 'acibSearchIdNo' and method 'onSearchIdNoClicked'");
    // castView throws if the found view is not an AppCompatImageButton, with a message naming
    // acibSearchIdNo.
    target.acibSearchIdNo = Utils.castView(view, R.id.acibSearchIdNo, "field 'acibSearchIdNo'", AppCompatImageButton.class);
    acibSearchIdNoView = view;
    // The handler gets the clicked view as v, which is the same object as acibSearchIdNo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchIdNoClicked(v);
      }
    });
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
    target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
    target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
    // acetDate is an edit text that also takes clicks; taps on it go to onDateClicked.
    view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
    acetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClicked(v);
      }
    });
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    // The scroll container itself is the click target for OnAttachmentClicked.
    view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
    target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
    nsvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAttachmentClicked(v);
      }
    });
    target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
    target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
    target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
    // llGallery, llCamera, llDocument, llCancel and acbAddBehaviour are click targets only. They
    // have no fragment field, so they appear among those fields but not among the fields
    // nulled in unbind.
    view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
    // The description here names only the method, so an error for a missing id reports the handler
    // that needs it.
    llGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnGalleryClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCameraClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
    llDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnDocumentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCancelClicked(v);
      }
    });
    // The handler is called directly, so the fragment must declare onAddBehariourClicked(View)
    // with this exact spelling, or this class does not compile.
    view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
    acbAddBehaviourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddBehariourClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and clearing the field first makes a repeated unbind throw before
    // it touches any view.
    CreateBehaviourAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that have fragment fields are cleared here; the five click-only views are reached
    // through the private fields below.
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetIdNo = null;
    target.acibSearchIdNo = null;
    target.acetName = null;
    target.acetClass = null;
    target.actvTypeTitle = null;
    target.acsType = null;
    target.acetDate = null;
    target.acetTitle = null;
    target.acetRemark = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.nsvAttachment = null;
    target.cvGallery = null;
    target.cvCamera = null;
    target.cvDocument = null;

    // Each listener holds the final target, so detaching it drops the view's reference to the
    // fragment; each private field is then nulled so this binding no longer holds the view.
    acibSearchIdNoView.setOnClickListener(null);
    acibSearchIdNoView = null;
    acetDateView.setOnClickListener(null);
    acetDateView = null;
    nsvAttachmentView.setOnClickListener(null);
    nsvAttachmentView = null;
    llGalleryView.setOnClickListener(null);
    llGalleryView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llDocumentView.setOnClickListener(null);
    llDocumentView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    acbAddBehaviourView.setOnClickListener(null);
    acbAddBehaviourView = null;
  }
}
