/*
 * Connects the note screen's views to its fields by view id and routes the back and save clicks to
 * onViewClicked. The two-argument constructor does all the binding, and the one-argument form uses
 * the activity's decor view as the source. unbind reverses it by clearing the fields and detaching
 * both click listeners.
 */
package com.seltevik.tempvision.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  /**
   * Both view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f090046;

  private View view7f0901cd;

  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so it fails as soon as a view id is missing from the source.
    target.rvSymptom = Utils.findRequiredViewAsType(source, R.id.symptom_rv, "field 'rvSymptom'", RecyclerView.class);
    target.rvCooling = Utils.findRequiredViewAsType(source, R.id.cooling_rv, "field 'rvCooling'", RecyclerView.class);
    target.rvDrug = Utils.findRequiredViewAsType(source, R.id.drug_rv, "field 'rvDrug'", RecyclerView.class);
    target.mCooling = Utils.findRequiredViewAsType(source, R.id.cooling_fl, "field 'mCooling'", TagFlowLayout.class);
    target.mSymptom = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mSymptom'", TagFlowLayout.class);
    target.mDrug = Utils.findRequiredViewAsType(source, R.id.drug_fl, "field 'mDrug'", TagFlowLayout.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes_et, "field 'mNotes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    // Both clickable views share one handler that switches on the view id, wrapped in a debouncing
    // listener that ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSymptom = null;
    target.rvCooling = null;
    target.rvDrug = null;
    target.mCooling = null;
    target.mSymptom = null;
    target.mDrug = null;
    target.mNotes = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
