/*
 * Pushes a newly loaded list into the RecyclerView it is given, with one static method per list,
 * each tied to one adapter class and one item type. Every method takes the same path: read the
 * view's current adapter, cast it to the expected class, and, if an adapter is attached, pass the
 * whole list to that adapter's setNewData. Nothing is stored here, so the adapter must be set on
 * the view before the call, or the list is ignored.
 */
package com.seltevik.tempvision.bindings;

import android.support.v7.widget.RecyclerView;

import com.seltevik.tempvision.adapter.AddNewDeviceAdapter;
import com.seltevik.tempvision.adapter.ArticleAdapter;
import com.seltevik.tempvision.adapter.ChildAdapter;
import com.seltevik.tempvision.adapter.CollectionAdapter;
import com.seltevik.tempvision.adapter.ConscienceAdapter;
import com.seltevik.tempvision.adapter.CoollingAdapter;
import com.seltevik.tempvision.adapter.DeviceManageAdapter;
import com.seltevik.tempvision.adapter.DocListAdapter;
import com.seltevik.tempvision.adapter.DocManagementAdapter;
import com.seltevik.tempvision.adapter.FmailyManageAdapter;
import com.seltevik.tempvision.adapter.HistoryReportAdapter;
import com.seltevik.tempvision.adapter.LabelAdapter;
import com.seltevik.tempvision.adapter.LabelSecondAdapter;
import com.seltevik.tempvision.adapter.LabelThirdAdapter;
import com.seltevik.tempvision.adapter.MsgAdapter;
import com.seltevik.tempvision.adapter.NoteListAdapter;
import com.seltevik.tempvision.adapter.PregnancyAdapter;
import com.seltevik.tempvision.adapter.ReportAdapter;
import com.seltevik.tempvision.adapter.ReportDetailAdapter;
import com.seltevik.tempvision.adapter.ShareAdapter;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.CollectionEntity;
import com.seltevik.tempvision.data.entity.DeviceListEntity;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.entity.FamilyShareEntity;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;
import com.seltevik.tempvision.data.entity.LabelEntity;
import com.seltevik.tempvision.data.entity.MsgEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.data.entity.ShareListEntity;
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;

import java.util.List;

/**
 * Binding operations for RecyclerView.
 */
public class ListBindings {

    /**
     * The cast runs before the null check. A null adapter casts without error and is skipped, but
     * an adapter of any other class throws ClassCastException. So each RecyclerView must only be
     * used with the setter that matches its adapter. The list is passed on as is, whether it is
     * empty or null.
     */
    public static void setLabelItems(RecyclerView recyclerView, List<LabelEntity.StatusBean> labelEntities) {
        LabelAdapter adapter = (LabelAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(labelEntities);
        }
    }


    /**
     * Takes the MedicineBean sublist of the same LabelEntity that feeds the status list. Each of
     * the three label setters casts to a different adapter, so each needs its own RecyclerView.
     */
    public static void setLabelSecondItems(RecyclerView recyclerView, List<LabelEntity.MedicineBean> labelSecondEntities) {
        LabelSecondAdapter adapter = (LabelSecondAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(labelSecondEntities);
        }
    }

    /**
     * The MethodsBean sublist goes to a LabelThirdAdapter.
     */
    public static void setLabelThirdItems(RecyclerView recyclerView, List<LabelEntity.MethodsBean> labelThirdEntities) {
        LabelThirdAdapter adapter = (LabelThirdAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(labelThirdEntities);
        }
    }

    /**
     * setDocManage also takes DocListEntity lists. Pick the setter by the adapter on the view, not
     * by the item type, since the same list fits both.
     */
    public static void setDocItems(RecyclerView recyclerView, List<DocListEntity> docListEntities) {
        DocListAdapter adapter = (DocListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(docListEntities);
        }
    }

    /**
     * Takes the DataBean list from inside a FinishedReportEntity, not the entity itself, so the
     * caller must unwrap it first.
     */
    public static void setFinishedReport(RecyclerView recyclerView, List<FinishedReportEntity.DataBean> finishedReportEntity) {
        ReportDetailAdapter adapter = (ReportDetailAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(finishedReportEntity);
        }
    }

    /**
     * setHistoryReportList also takes ReportListEntity lists; the two setters differ only in the
     * adapter class they cast to.
     */
    public static void setReportItems(RecyclerView recyclerView, List<ReportListEntity> reportListEntities) {
        ReportAdapter adapter = (ReportAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(reportListEntities);
        }
    }

    public static void setNoteItems(RecyclerView recyclerView, List<NoteListEntity> noteListEntities) {
        NoteListAdapter adapter = (NoteListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(noteListEntities);
        }
    }

    /**
     * Five setters here take ArticleListEntity.ListBean items: articles, cooling, child, pregnancy
     * and conscience. One fetched list can go to several of them, but each call needs a
     * RecyclerView holding that setter's adapter.
     */
    public static void setArticleList(RecyclerView recyclerView, List<ArticleListEntity.ListBean> articleListEntities) {
        ArticleAdapter adapter = (ArticleAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(articleListEntities);
        }
    }

    public static void setCollectionList(RecyclerView recyclerView, List<CollectionEntity.ListBean> collectionEntities) {
        CollectionAdapter adapter = (CollectionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(collectionEntities);
        }
    }

    /**
     * Casts to CoollingAdapter, so a view holding an ArticleAdapter throws here even though the
     * item type matches.
     */
    public static void setCooling(RecyclerView recyclerView, List<ArticleListEntity.ListBean> coolingEntities) {
        CoollingAdapter adapter = (CoollingAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(coolingEntities);
        }
    }

    public static void setChild(RecyclerView recyclerView, List<ArticleListEntity.ListBean> childEntities) {
        ChildAdapter adapter = (ChildAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(childEntities);
        }
    }

    public static void setPregnancy(RecyclerView recyclerView, List<ArticleListEntity.ListBean> pregnancyEntities) {
        PregnancyAdapter adapter = (PregnancyAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(pregnancyEntities);
        }
    }

    public static void setConscience(RecyclerView recyclerView, List<ArticleListEntity.ListBean> consciencelEntities) {
        ConscienceAdapter adapter = (ConscienceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(consciencelEntities);
        }
    }

    public static void setDocManage(RecyclerView recyclerView, List<DocListEntity> docManageEntities) {
        DocManagementAdapter adapter = (DocManagementAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(docManageEntities);
        }
    }

    /**
     * Takes MsgEntity.ListBean items, the inner list of a MsgEntity.
     */
    public static void setMsg(RecyclerView recyclerView, List<MsgEntity.ListBean> msgEntities) {
        MsgAdapter adapter = (MsgAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(msgEntities);
        }
    }

    /**
     * Takes ShareListEntity items. This is separate from the family setter below, which takes
     * FamilyShareEntity.ArchivesShareVOS items.
     */
    public static void setShreList(RecyclerView recyclerView, List<ShareListEntity> shareEntities) {
        ShareAdapter adapter = (ShareAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(shareEntities);
        }
    }

    public static void setFamilyManageList(RecyclerView recyclerView, List<FamilyShareEntity.ArchivesShareVOS> familyManageEntities) {
        FmailyManageAdapter adapter = (FmailyManageAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(familyManageEntities);
        }
    }

    /**
     * Takes UserDeviceListEntity items, while setAddNewDeviceManageList takes DeviceListEntity
     * items and casts to a different adapter.
     */
    public static void setDeviceManageList(RecyclerView recyclerView, List<UserDeviceListEntity> deviceManageEntities) {
        DeviceManageAdapter adapter = (DeviceManageAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(deviceManageEntities);
        }
    }

    public static void setAddNewDeviceManageList(RecyclerView recyclerView, List<DeviceListEntity> addNewDeviceManageEntities) {
        AddNewDeviceAdapter adapter = (AddNewDeviceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(addNewDeviceManageEntities);
        }
    }

    /**
     * Mirrors setReportItems for a HistoryReportAdapter. A null list is passed through, so
     * handling it is left to the adapter.
     */
    public static void setHistoryReportList(RecyclerView recyclerView, List<ReportListEntity> historyReportListEntities) {
        HistoryReportAdapter adapter = (HistoryReportAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(historyReportListEntities);
        }
    }
}
