/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups that data binding asks for. getDataBinder first maps the resource id
 * to a dense internal number from 1 to 60 through a static table. It then sends that number to one
 * of two switch methods, split at 50. Each case checks the root view's tag string before
 * constructing a binding, so the tag picks both whether a binding is built and, for the
 * phone-login layout, which of its two classes is used. Two lazily loaded holder classes map tag
 * strings back to resource ids and small integer ids to property names. All tables are static,
 * filled once and only read afterwards.
 */
package com.seltevik.tempvision;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.databinding.ActivityAddDeviceBindingImpl;
import com.seltevik.tempvision.databinding.ActivityAddDocBindingImpl;
import com.seltevik.tempvision.databinding.ActivityAddNewDeviceBindingImpl;
import com.seltevik.tempvision.databinding.ActivityAreachartBindingImpl;
import com.seltevik.tempvision.databinding.ActivityChangeDocBindingImpl;
import com.seltevik.tempvision.databinding.ActivityChangePhoneBindingImpl;
import com.seltevik.tempvision.databinding.ActivityChooseDeviceBindingImpl;
import com.seltevik.tempvision.databinding.ActivityConnectWiFiBindingImpl;
import com.seltevik.tempvision.databinding.ActivityConnectWiFiProgressBindingImpl;
import com.seltevik.tempvision.databinding.ActivityDeviceManageBindingImpl;
import com.seltevik.tempvision.databinding.ActivityDocManagementBindingImpl;
import com.seltevik.tempvision.databinding.ActivityFamilyManageBindingImpl;
import com.seltevik.tempvision.databinding.ActivityFeedbackBindingImpl;
import com.seltevik.tempvision.databinding.ActivityInstructionBindingImpl;
import com.seltevik.tempvision.databinding.ActivityLoginBindingImpl;
import com.seltevik.tempvision.databinding.ActivityMainBindingImpl;
import com.seltevik.tempvision.databinding.ActivityMeasuringReportBindingImpl;
import com.seltevik.tempvision.databinding.ActivityMyCollectionBindingImpl;
import com.seltevik.tempvision.databinding.ActivityNewEditDocBindingImpl;
import com.seltevik.tempvision.databinding.ActivityNewEditUserMessageBindingImpl;
import com.seltevik.tempvision.databinding.ActivityNewRecordBindingImpl;
import com.seltevik.tempvision.databinding.ActivityNewsBindingImpl;
import com.seltevik.tempvision.databinding.ActivityNoteBindingImpl;
import com.seltevik.tempvision.databinding.ActivityProtocolBindingImpl;
import com.seltevik.tempvision.databinding.ActivityReportDetailBindingImpl;
import com.seltevik.tempvision.databinding.ActivitySettingBindingImpl;
import com.seltevik.tempvision.databinding.ActivityShareBindingImpl;
import com.seltevik.tempvision.databinding.ActivitySplashBindingImpl;
import com.seltevik.tempvision.databinding.ActivityTelLoginBindingImpl;
import com.seltevik.tempvision.databinding.ActivityTelLoginBindingV21Impl;
import com.seltevik.tempvision.databinding.CurrentLineFragmentBindingImpl;
import com.seltevik.tempvision.databinding.FragmentChildBindingImpl;
import com.seltevik.tempvision.databinding.FragmentConscienceBindingImpl;
import com.seltevik.tempvision.databinding.FragmentCoollingBindingImpl;
import com.seltevik.tempvision.databinding.FragmentMineBindingImpl;
import com.seltevik.tempvision.databinding.FragmentNewMeasuringBindingImpl;
import com.seltevik.tempvision.databinding.FragmentPregnancyBindingImpl;
import com.seltevik.tempvision.databinding.FragmentRecommendBindingImpl;
import com.seltevik.tempvision.databinding.HistoryReportFragmentBindingImpl;
import com.seltevik.tempvision.databinding.ItemAddNewDeviceBindingImpl;
import com.seltevik.tempvision.databinding.ItemArticleBindingImpl;
import com.seltevik.tempvision.databinding.ItemChildBindingImpl;
import com.seltevik.tempvision.databinding.ItemCollectionBindingImpl;
import com.seltevik.tempvision.databinding.ItemConscienceBindingImpl;
import com.seltevik.tempvision.databinding.ItemCoollingBindingImpl;
import com.seltevik.tempvision.databinding.ItemDeviceManageBindingImpl;
import com.seltevik.tempvision.databinding.ItemDocBindingImpl;
import com.seltevik.tempvision.databinding.ItemDocManagementBindingImpl;
import com.seltevik.tempvision.databinding.ItemFamilyManagementBindingImpl;
import com.seltevik.tempvision.databinding.ItemHistoryReportBindingImpl;
import com.seltevik.tempvision.databinding.ItemLabelBindingImpl;
import com.seltevik.tempvision.databinding.ItemLabelSecondBindingImpl;
import com.seltevik.tempvision.databinding.ItemLabelThirdBindingImpl;
import com.seltevik.tempvision.databinding.ItemNewsBindingImpl;
import com.seltevik.tempvision.databinding.ItemNoteBindingImpl;
import com.seltevik.tempvision.databinding.ItemPregnancyBindingImpl;
import com.seltevik.tempvision.databinding.ItemReportBindingImpl;
import com.seltevik.tempvision.databinding.ItemReportDetailBindingImpl;
import com.seltevik.tempvision.databinding.ItemUserBindingImpl;
import com.seltevik.tempvision.databinding.NewReportFragmentBindingImpl;
import com.seltevik.tempvision.databinding.WebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper so the library can ask this app for bindings by layout
 * id. The class keeps no instance state: every table is static. Any number of instances therefore
 * behave the same, and the lookups are read-only after class initialisation. collectDependencies
 * adds one more mapper for the library to query alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 60 with no gaps and no duplicates. Zero is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as "not
   * one of ours". A new layout must take the next free number (61). That number then fixes which
   * dispatch method holds its case through (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 1;
  private static final int LAYOUT_ACTIVITYADDDOC = 2;
  private static final int LAYOUT_ACTIVITYADDNEWDEVICE = 3;
  private static final int LAYOUT_ACTIVITYAREACHART = 4;
  private static final int LAYOUT_ACTIVITYCHANGEDOC = 5;
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;
  private static final int LAYOUT_ACTIVITYCHOOSEDEVICE = 7;
  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 8;
  private static final int LAYOUT_ACTIVITYCONNECTWIFIPROGRESS = 9;
  private static final int LAYOUT_ACTIVITYDEVICEMANAGE = 10;
  private static final int LAYOUT_ACTIVITYDOCMANAGEMENT = 11;
  private static final int LAYOUT_ACTIVITYFAMILYMANAGE = 12;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;
  private static final int LAYOUT_ACTIVITYINSTRUCTION = 14;
  private static final int LAYOUT_ACTIVITYLOGIN = 15;
  private static final int LAYOUT_ACTIVITYMAIN = 16;
  private static final int LAYOUT_ACTIVITYMEASURINGREPORT = 17;
  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 18;
  private static final int LAYOUT_ACTIVITYNEWEDITDOC = 19;
  private static final int LAYOUT_ACTIVITYNEWEDITUSERMESSAGE = 20;
  private static final int LAYOUT_ACTIVITYNEWRECORD = 21;
  private static final int LAYOUT_ACTIVITYNEWS = 22;
  private static final int LAYOUT_ACTIVITYNOTE = 23;
  private static final int LAYOUT_ACTIVITYPROTOCOL = 24;
  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 25;
  private static final int LAYOUT_ACTIVITYSETTING = 26;
  private static final int LAYOUT_ACTIVITYSHARE = 27;
  private static final int LAYOUT_ACTIVITYSPLASH = 28;
  /**
   * Only one internal id covers the phone-login layout, even though two binding classes exist for
   * it. The view tag tells them apart later, in the dispatch switch.
   */
  private static final int LAYOUT_ACTIVITYTELLOGIN = 29;
  private static final int LAYOUT_CURRENTLINEFRAGMENT = 30;
  private static final int LAYOUT_FRAGMENTCHILD = 31;
  private static final int LAYOUT_FRAGMENTCONSCIENCE = 32;
  private static final int LAYOUT_FRAGMENTCOOLLING = 33;
  private static final int LAYOUT_FRAGMENTMINE = 34;
  private static final int LAYOUT_FRAGMENTNEWMEASURING = 35;
  private static final int LAYOUT_FRAGMENTPREGNANCY = 36;
  private static final int LAYOUT_FRAGMENTRECOMMEND = 37;
  private static final int LAYOUT_HISTORYREPORTFRAGMENT = 38;
  private static final int LAYOUT_ITEMADDNEWDEVICE = 39;
  private static final int LAYOUT_ITEMARTICLE = 40;
  private static final int LAYOUT_ITEMCHILD = 41;
  private static final int LAYOUT_ITEMCOLLECTION = 42;
  private static final int LAYOUT_ITEMCONSCIENCE = 43;
  private static final int LAYOUT_ITEMCOOLLING = 44;
  private static final int LAYOUT_ITEMDEVICEMANAGE = 45;
  private static final int LAYOUT_ITEMDOC = 46;
  private static final int LAYOUT_ITEMDOCMANAGEMENT = 47;
  private static final int LAYOUT_ITEMFAMILYMANAGEMENT = 48;
  private static final int LAYOUT_ITEMHISTORYREPORT = 49;
  /**
   * 50 is the last id in the first dispatch bucket: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMLABEL = 50;
  /**
   * 51 is the first id in the second bucket: (51 - 1) / 50 = 1, so this and every later constant
   * must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLABELSECOND = 51;
  private static final int LAYOUT_ITEMLABELTHIRD = 52;
  private static final int LAYOUT_ITEMNEWS = 53;
  private static final int LAYOUT_ITEMNOTE = 54;
  private static final int LAYOUT_ITEMPREGNANCY = 55;
  private static final int LAYOUT_ITEMREPORT = 56;
  private static final int LAYOUT_ITEMREPORTDETAIL = 57;
  private static final int LAYOUT_ITEMUSER = 58;
  private static final int LAYOUT_NEWREPORTFRAGMENT = 59;
  /**
   * Highest internal id. (60 - 1) / 50 = 1, so ids 51 to 60 give ten cases in the second dispatch
   * method.
   */
  private static final int LAYOUT_WEBVIEW = 60;
  /**
   * Maps a resource id from R.layout to the dense internal id above. The initial capacity of 60
   * equals the number of put calls below, so filling it needs no resize. A resource id missing
   * from this table reads back as 0, which getDataBinder turns into a null result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);
  static {
    // Each put pairs one resource id with one internal id. Every layout that needs a binding needs
    // exactly one line here, plus a matching case in a dispatch method and a tag entry in
    // InnerLayoutIdLookup. If this line is left out, getDataBinder silently returns null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_add_doc, LAYOUT_ACTIVITYADDDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_add_new_device, LAYOUT_ACTIVITYADDNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_areachart, LAYOUT_ACTIVITYAREACHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_change_doc, LAYOUT_ACTIVITYCHANGEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_choose_device, LAYOUT_ACTIVITYCHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_connect_wi_fi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_connect_wi_fi_progress, LAYOUT_ACTIVITYCONNECTWIFIPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_device_manage, LAYOUT_ACTIVITYDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_doc_management, LAYOUT_ACTIVITYDOCMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_family_manage, LAYOUT_ACTIVITYFAMILYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_measuring_report, LAYOUT_ACTIVITYMEASURINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_new_edit_doc, LAYOUT_ACTIVITYNEWEDITDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_new_edit_user_message, LAYOUT_ACTIVITYNEWEDITUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_new_record, LAYOUT_ACTIVITYNEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // One put serves both the default and the v21 variant of this layout, because both share the
    // same R.layout id. The variant is chosen from the view's tag, not from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.activity_tel_login, LAYOUT_ACTIVITYTELLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.current_line_fragment, LAYOUT_CURRENTLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_conscience, LAYOUT_FRAGMENTCONSCIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_coolling, LAYOUT_FRAGMENTCOOLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_new_measuring, LAYOUT_FRAGMENTNEWMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_pregnancy, LAYOUT_FRAGMENTPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.history_report_fragment, LAYOUT_HISTORYREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_add_new_device, LAYOUT_ITEMADDNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_child, LAYOUT_ITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_conscience, LAYOUT_ITEMCONSCIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_coolling, LAYOUT_ITEMCOOLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_device_manage, LAYOUT_ITEMDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_doc, LAYOUT_ITEMDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_doc_management, LAYOUT_ITEMDOCMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_family_management, LAYOUT_ITEMFAMILYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_history_report, LAYOUT_ITEMHISTORYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_label_second, LAYOUT_ITEMLABELSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_label_third, LAYOUT_ITEMLABELTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_pregnancy, LAYOUT_ITEMPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_report_detail, LAYOUT_ITEMREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.new_report_fragment, LAYOUT_NEWREPORTFRAGMENT);
    // After this block the table holds 60 pairs. A static initializer runs once, when the class is
    // first used, so every later getDataBinder call only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seltevik.tempvision.R.layout.webview, LAYOUT_WEBVIEW);
  }
  /**
   * Handles internal ids 1 to 50. For a matching id it either returns a new binding or throws,
   * depending on whether the view's tag names the expected layout file. The tag is compared to the
   * exact string "layout/<name>_0". A view inflated from a different layout, or whose tag was
   * overwritten by app code, therefore fails here and is not bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not on the resource id. The constants are compile-time
    // ints, so they are valid case labels, while R.layout values are not used as labels here.
    switch(internalId) {
      case LAYOUT_ACTIVITYADDDEVICE: {
        // The literal is the receiver of equals, so a null tag simply fails the test instead of
        // throwing a NullPointerException. getDataBinder has already rejected null tags before
        // calling in.
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        // Reached when the id is known but the tag names some other layout or folder. The message
        // carries the received tag so the mismatch can be traced. Throwing here is deliberate:
        // returning null would let a caller go on with no binding.
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDDOC: {
        if ("layout/activity_add_doc_0".equals(tag)) {
          return new ActivityAddDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_doc is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDNEWDEVICE: {
        if ("layout/activity_add_new_device_0".equals(tag)) {
          return new ActivityAddNewDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAREACHART: {
        if ("layout/activity_areachart_0".equals(tag)) {
          return new ActivityAreachartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_areachart is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEDOC: {
        if ("layout/activity_change_doc_0".equals(tag)) {
          return new ActivityChangeDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_doc is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSEDEVICE: {
        if ("layout/activity_choose_device_0".equals(tag)) {
          return new ActivityChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONNECTWIFI: {
        if ("layout/activity_connect_wi_fi_0".equals(tag)) {
          return new ActivityConnectWiFiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_wi_fi is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONNECTWIFIPROGRESS: {
        if ("layout/activity_connect_wi_fi_progress_0".equals(tag)) {
          return new ActivityConnectWiFiProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_wi_fi_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICEMANAGE: {
        if ("layout/activity_device_manage_0".equals(tag)) {
          return new ActivityDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOCMANAGEMENT: {
        if ("layout/activity_doc_management_0".equals(tag)) {
          return new ActivityDocManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_management is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAMILYMANAGE: {
        if ("layout/activity_family_manage_0".equals(tag)) {
          return new ActivityFamilyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINSTRUCTION: {
        if ("layout/activity_instruction_0".equals(tag)) {
          return new ActivityInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMEASURINGREPORT: {
        if ("layout/activity_measuring_report_0".equals(tag)) {
          return new ActivityMeasuringReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measuring_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWEDITDOC: {
        if ("layout/activity_new_edit_doc_0".equals(tag)) {
          return new ActivityNewEditDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_doc is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWEDITUSERMESSAGE: {
        if ("layout/activity_new_edit_user_message_0".equals(tag)) {
          return new ActivityNewEditUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_user_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWRECORD: {
        if ("layout/activity_new_record_0".equals(tag)) {
          return new ActivityNewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTE: {
        if ("layout/activity_note_0".equals(tag)) {
          return new ActivityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTELLOGIN: {
        // The default-folder variant of the phone-login layout gets ActivityTelLoginBindingImpl.
        // The check order does not matter because the two tag strings differ, so at most one
        // branch can match.
        if ("layout/activity_tel_login_0".equals(tag)) {
          return new ActivityTelLoginBindingImpl(component, view);
        }
        // A view inflated from the layout-v21 folder carries this tag and gets its own binding
        // class, ActivityTelLoginBindingV21Impl. Its view fields can differ from those of the
        // default variant.
        if ("layout-v21/activity_tel_login_0".equals(tag)) {
          return new ActivityTelLoginBindingV21Impl(component, view);
        }
        // Only reached if the tag matches neither the default nor the v21 form. The message
        // therefore names the layout, not a specific folder.
        throw new IllegalArgumentException("The tag for activity_tel_login is invalid. Received: " + tag);
      }
      case LAYOUT_CURRENTLINEFRAGMENT: {
        if ("layout/current_line_fragment_0".equals(tag)) {
          return new CurrentLineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_line_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHILD: {
        if ("layout/fragment_child_0".equals(tag)) {
          return new FragmentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONSCIENCE: {
        if ("layout/fragment_conscience_0".equals(tag)) {
          return new FragmentConscienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conscience is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOOLLING: {
        if ("layout/fragment_coolling_0".equals(tag)) {
          return new FragmentCoollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coolling is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWMEASURING: {
        if ("layout/fragment_new_measuring_0".equals(tag)) {
          return new FragmentNewMeasuringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_measuring is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPREGNANCY: {
        if ("layout/fragment_pregnancy_0".equals(tag)) {
          return new FragmentPregnancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pregnancy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_HISTORYREPORTFRAGMENT: {
        if ("layout/history_report_fragment_0".equals(tag)) {
          return new HistoryReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_report_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDNEWDEVICE: {
        if ("layout/item_add_new_device_0".equals(tag)) {
          return new ItemAddNewDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_new_device is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHILD: {
        if ("layout/item_child_0".equals(tag)) {
          return new ItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONSCIENCE: {
        if ("layout/item_conscience_0".equals(tag)) {
          return new ItemConscienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conscience is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOOLLING: {
        if ("layout/item_coolling_0".equals(tag)) {
          return new ItemCoollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coolling is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEVICEMANAGE: {
        if ("layout/item_device_manage_0".equals(tag)) {
          return new ItemDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOC: {
        if ("layout/item_doc_0".equals(tag)) {
          return new ItemDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOCMANAGEMENT: {
        if ("layout/item_doc_management_0".equals(tag)) {
          return new ItemDocManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_management is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAMILYMANAGEMENT: {
        if ("layout/item_family_management_0".equals(tag)) {
          return new ItemFamilyManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_management is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORYREPORT: {
        if ("layout/item_history_report_0".equals(tag)) {
          return new ItemHistoryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_report is invalid. Received: " + tag);
      }
      // Last case of the first bucket (internal id 50). Adding a case for id 51 or above here
      // would never be reached, because getDataBinder sends those ids to the second method.
      case LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. getDataBinder sends only ids 1 to 50 here,
    // and each of those has a case, so from that path the method always returns a binding or
    // throws.
    return null;
  }

  /**
   * Same tag check and construct-or-throw pattern as the first method, for internal ids 51 to 60.
   * Splitting the cases across two methods at every 50 ids keeps each switch to a bounded size.
   * The split point must match the divisor used in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First id of this bucket (51). Example: resource id item_label_second gives internal id 51,
      // then (51 - 1) / 50 = 1, which lands here.
      case LAYOUT_ITEMLABELSECOND: {
        if ("layout/item_label_second_0".equals(tag)) {
          return new ItemLabelSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_second is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLABELTHIRD: {
        if ("layout/item_label_third_0".equals(tag)) {
          return new ItemLabelThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_third is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTE: {
        if ("layout/item_note_0".equals(tag)) {
          return new ItemNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPREGNANCY: {
        if ("layout/item_pregnancy_0".equals(tag)) {
          return new ItemPregnancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pregnancy is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREPORTDETAIL: {
        if ("layout/item_report_detail_0".equals(tag)) {
          return new ItemReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case LAYOUT_NEWREPORTFRAGMENT: {
        if ("layout/new_report_fragment_0".equals(tag)) {
          return new NewReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_report_fragment is invalid. Received: " + tag);
      }
      // Highest internal id, 60: (60 - 1) / 50 = 1, still in this method. A 101st layout would
      // need a third method and a case 2 in getDataBinder.
      case LAYOUT_WEBVIEW: {
        if ("layout/webview_0".equals(tag)) {
          return new WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 60. getDataBinder never sends such an id here.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal id, requires the
   * view to carry a tag, and picks the dispatch method by bucket. It returns null for any resource
   * id this mapper does not know, so the library can try other mappers. For a known id with a bad
   * tag it throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Layouts without data binding therefore come
    // out as 0 here, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are internal ids; 0 means the layout is not handled here. Skipping
        // the block leads straight to the null return.
        if(localizedLayoutId > 0) {
          // The tag is read once and passed down. The switch cases compare it against the expected
          // "layout/..._0" strings.
          final Object tag = view.getTag();
          if(tag == null) {
            // A known layout whose root view has no tag cannot be checked against its expected
            // file. The method fails loudly here rather than building a binding blindly.
            throw new RuntimeException("view must have a tag");
          }
          // Picks a bucket of 50 ids by integer division. Examples: id 1 gives 0/50 = 0, id 50
          // gives 49/50 = 0, id 51 gives 50/50 = 1, and id 60 gives 59/50 = 1. Subtracting 1 first
          // is what keeps 50 in bucket 0 and 100 (if it ever existed) out of bucket 2.
          int v = (localizedLayoutId - 1) / 50;
          // With internal ids capped at 60, v can only be 0 or 1. Any other value falls out of the
          // switch to the null return.
          switch(v) {
            case 0: {
              // Bucket 0 covers internal ids 1 to 50, all handled by internalGetViewDataBinding0.
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            case 1: {
              // Bucket 1 covers internal ids 51 to 60, all handled by internalGetViewDataBinding1.
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
          }
        }
    // Returned for an unknown resource id, or for a bucket with no case. A null tells the caller
    // that this mapper produced no binding.
    return null;
  }

  /**
   * Variant for layouts whose content is several root views. An empty or null array gives null. A
   * known layout whose first view has no tag throws. Every other path ends at the final return, so
   * in the shown code this method never constructs a binding and always returns null unless it
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below: indexing an empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
          return null;
    }
        // Same resource-id-to-internal-id lookup as the single-view method, with 0 meaning an
        // unknown layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
          // Only the first view's tag is checked, so a tag on a later view does not count. A
          // missing tag is reported the same way as in the single-view method.
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }

        }
    // Known and unknown layouts alike end here once the tag check passes, so callers of this
    // overload get null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Both variants of the
   * phone-login layout resolve to the same resource id. Unknown and null tags both give 0, which
   * matches the "not ours" value used for internal ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the HashMap lookup. HashMap would accept a null key anyway, but returning
    // early makes the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that holder class and runs its static
    // block. Callers that never ask for a layout id never pay for building the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an absent key. Unboxing that null directly into an int would throw, so
    // the result is tested before the implicit unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer property id to its name for the library's use. SparseArray.get returns
   * null for an id with no entry, so any id outside 0 to 22 gives null. This is the only method
   * that touches InnerBrLookup, so that table is built on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers the library should consult besides this one. A fresh list is built on
   * each call, and its capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the mapper from the data binding library's baseAdapters package.
    // Layouts and ids that this class returns null or 0 for may still be handled there.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for id-to-name pairs. A nested static class is initialised only when its field is
   * first read, so this table is built on the first convertBrIdToString call rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 24 is one more than the 23 entries put below, so filling it causes no resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);
    static {
      // Ids run from 0 to 22 without gaps, and each id maps to exactly one name. The same id
      // repeated in a later put would overwrite the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "note");
      sKeys.put(3, "mViewModel");
      sKeys.put(4, "conscience");
      sKeys.put(5, "itemHistoryReport");
      sKeys.put(6, "pregnancy");
      sKeys.put(7, "label");
      sKeys.put(8, "docmanage");
      sKeys.put(9, "article");
      sKeys.put(10, "setting");
      sKeys.put(11, "protocol");
      sKeys.put(12, "instruction");
      sKeys.put(13, "cooling");
      sKeys.put(14, "report");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "doc");
      sKeys.put(17, "userDevice");
      sKeys.put(18, "share");
      sKeys.put(19, "mycollection");
      sKeys.put(20, "device");
      sKeys.put(21, "finishedreport");
      sKeys.put(22, "child");
    }
  }

  /**
   * Holder class for tag-to-resource-id pairs, built lazily on the first getLayoutId call in the
   * same way as InnerBrLookup. Every tag string that a dispatch case accepts should appear here
   * too, or getLayoutId returns 0 for a view that getDataBinder would bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 61 equals the number of entries: one per layout plus the extra v21 tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);
    static {
      // Keys are the exact tag strings checked in the dispatch cases: folder name, slash, layout
      // name, then "_0".
      sKeys.put("layout/activity_add_device_0", com.seltevik.tempvision.R.layout.activity_add_device);
      sKeys.put("layout/activity_add_doc_0", com.seltevik.tempvision.R.layout.activity_add_doc);
      sKeys.put("layout/activity_add_new_device_0", com.seltevik.tempvision.R.layout.activity_add_new_device);
      sKeys.put("layout/activity_areachart_0", com.seltevik.tempvision.R.layout.activity_areachart);
      sKeys.put("layout/activity_change_doc_0", com.seltevik.tempvision.R.layout.activity_change_doc);
      sKeys.put("layout/activity_change_phone_0", com.seltevik.tempvision.R.layout.activity_change_phone);
      sKeys.put("layout/activity_choose_device_0", com.seltevik.tempvision.R.layout.activity_choose_device);
      sKeys.put("layout/activity_connect_wi_fi_0", com.seltevik.tempvision.R.layout.activity_connect_wi_fi);
      sKeys.put("layout/activity_connect_wi_fi_progress_0", com.seltevik.tempvision.R.layout.activity_connect_wi_fi_progress);
      sKeys.put("layout/activity_device_manage_0", com.seltevik.tempvision.R.layout.activity_device_manage);
      sKeys.put("layout/activity_doc_management_0", com.seltevik.tempvision.R.layout.activity_doc_management);
      sKeys.put("layout/activity_family_manage_0", com.seltevik.tempvision.R.layout.activity_family_manage);
      sKeys.put("layout/activity_feedback_0", com.seltevik.tempvision.R.layout.activity_feedback);
      sKeys.put("layout/activity_instruction_0", com.seltevik.tempvision.R.layout.activity_instruction);
      sKeys.put("layout/activity_login_0", com.seltevik.tempvision.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.seltevik.tempvision.R.layout.activity_main);
      sKeys.put("layout/activity_measuring_report_0", com.seltevik.tempvision.R.layout.activity_measuring_report);
      sKeys.put("layout/activity_my_collection_0", com.seltevik.tempvision.R.layout.activity_my_collection);
      sKeys.put("layout/activity_new_edit_doc_0", com.seltevik.tempvision.R.layout.activity_new_edit_doc);
      sKeys.put("layout/activity_new_edit_user_message_0", com.seltevik.tempvision.R.layout.activity_new_edit_user_message);
      sKeys.put("layout/activity_new_record_0", com.seltevik.tempvision.R.layout.activity_new_record);
      sKeys.put("layout/activity_news_0", com.seltevik.tempvision.R.layout.activity_news);
      sKeys.put("layout/activity_note_0", com.seltevik.tempvision.R.layout.activity_note);
      sKeys.put("layout/activity_protocol_0", com.seltevik.tempvision.R.layout.activity_protocol);
      sKeys.put("layout/activity_report_detail_0", com.seltevik.tempvision.R.layout.activity_report_detail);
      sKeys.put("layout/activity_setting_0", com.seltevik.tempvision.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.seltevik.tempvision.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.seltevik.tempvision.R.layout.activity_splash);
      sKeys.put("layout/activity_tel_login_0", com.seltevik.tempvision.R.layout.activity_tel_login);
      // Second key for the same resource id. A view tagged from the v21 folder still maps back to
      // activity_tel_login, while the dispatch switch picks the V21 binding class for it.
      sKeys.put("layout-v21/activity_tel_login_0", com.seltevik.tempvision.R.layout.activity_tel_login);
      sKeys.put("layout/current_line_fragment_0", com.seltevik.tempvision.R.layout.current_line_fragment);
      sKeys.put("layout/fragment_child_0", com.seltevik.tempvision.R.layout.fragment_child);
      sKeys.put("layout/fragment_conscience_0", com.seltevik.tempvision.R.layout.fragment_conscience);
      sKeys.put("layout/fragment_coolling_0", com.seltevik.tempvision.R.layout.fragment_coolling);
      sKeys.put("layout/fragment_mine_0", com.seltevik.tempvision.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_measuring_0", com.seltevik.tempvision.R.layout.fragment_new_measuring);
      sKeys.put("layout/fragment_pregnancy_0", com.seltevik.tempvision.R.layout.fragment_pregnancy);
      sKeys.put("layout/fragment_recommend_0", com.seltevik.tempvision.R.layout.fragment_recommend);
      sKeys.put("layout/history_report_fragment_0", com.seltevik.tempvision.R.layout.history_report_fragment);
      sKeys.put("layout/item_add_new_device_0", com.seltevik.tempvision.R.layout.item_add_new_device);
      sKeys.put("layout/item_article_0", com.seltevik.tempvision.R.layout.item_article);
      sKeys.put("layout/item_child_0", com.seltevik.tempvision.R.layout.item_child);
      sKeys.put("layout/item_collection_0", com.seltevik.tempvision.R.layout.item_collection);
      sKeys.put("layout/item_conscience_0", com.seltevik.tempvision.R.layout.item_conscience);
      sKeys.put("layout/item_coolling_0", com.seltevik.tempvision.R.layout.item_coolling);
      sKeys.put("layout/item_device_manage_0", com.seltevik.tempvision.R.layout.item_device_manage);
      sKeys.put("layout/item_doc_0", com.seltevik.tempvision.R.layout.item_doc);
      sKeys.put("layout/item_doc_management_0", com.seltevik.tempvision.R.layout.item_doc_management);
      sKeys.put("layout/item_family_management_0", com.seltevik.tempvision.R.layout.item_family_management);
      sKeys.put("layout/item_history_report_0", com.seltevik.tempvision.R.layout.item_history_report);
      sKeys.put("layout/item_label_0", com.seltevik.tempvision.R.layout.item_label);
      sKeys.put("layout/item_label_second_0", com.seltevik.tempvision.R.layout.item_label_second);
      sKeys.put("layout/item_label_third_0", com.seltevik.tempvision.R.layout.item_label_third);
      sKeys.put("layout/item_news_0", com.seltevik.tempvision.R.layout.item_news);
      sKeys.put("layout/item_note_0", com.seltevik.tempvision.R.layout.item_note);
      sKeys.put("layout/item_pregnancy_0", com.seltevik.tempvision.R.layout.item_pregnancy);
      sKeys.put("layout/item_report_0", com.seltevik.tempvision.R.layout.item_report);
      sKeys.put("layout/item_report_detail_0", com.seltevik.tempvision.R.layout.item_report_detail);
      sKeys.put("layout/item_user_0", com.seltevik.tempvision.R.layout.item_user);
      sKeys.put("layout/new_report_fragment_0", com.seltevik.tempvision.R.layout.new_report_fragment);
      // Last of the 61 entries. A new layout needs its tag added here as well as in
      // INTERNAL_LAYOUT_ID_LOOKUP and a dispatch case.
      sKeys.put("layout/webview_0", com.seltevik.tempvision.R.layout.webview);
    }
  }
}
