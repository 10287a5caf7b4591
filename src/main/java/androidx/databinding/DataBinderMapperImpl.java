/*
 * Resolves a data-binding layout id to a new binding object for an already inflated root view, and
 * resolves a root view's tag back to a layout id. One static table, LAYOUTS, serves both
 * directions. getDataBinder looks the id up to get the layout name, checks the view's tag against
 * that name, then picks the binding class with a switch on the same id. getLayoutId scans the
 * table for the entry whose tag form matches. The table is filled once when the class loads and is
 * only read afterwards.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import app.binding2.*;
import com.lanlalor.nft.R;

/**
 * Looked up by DataBindingUtil: maps each data-binding layout to the Impl class that binds it. The
 * layout root carries the tag layout/&lt;name&gt;_0, which getLayoutId reads back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id, valued by the layout file name without extension. The initial
     * capacity of 45 equals the number of entries put below, so the array does not grow while it
     * is filled.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>(45);

    static {
        // Every layout put here also needs a case in getDataBinder's switch, or it passes the tag
        // check and still yields null. SparseArray keeps its keys sorted, so this put order does
        // not set the scan order in getLayoutId.
        LAYOUTS.put(R.layout.fragment_gift, "fragment_gift");
        LAYOUTS.put(R.layout.fragment_login_mobile, "fragment_login_mobile");
        LAYOUTS.put(R.layout.fragment_mall_detail, "fragment_mall_detail");
        LAYOUTS.put(R.layout.fragment_order_detail, "fragment_order_detail");
        LAYOUTS.put(R.layout.fragment_product_detail, "fragment_product_detail");
        LAYOUTS.put(R.layout.fragment_setting, "fragment_setting");
        LAYOUTS.put(R.layout.fragment_setting_about, "fragment_setting_about");
        LAYOUTS.put(R.layout.fragment_setting_personal, "fragment_setting_personal");
        LAYOUTS.put(R.layout.fragment_setting_security, "fragment_setting_security");
        LAYOUTS.put(R.layout.fragment_user, "fragment_user");
        LAYOUTS.put(R.layout.item_airdrop, "item_airdrop");
        LAYOUTS.put(R.layout.item_balance, "item_balance");
        LAYOUTS.put(R.layout.item_balance_withdraw_record, "item_balance_withdraw_record");
        LAYOUTS.put(R.layout.item_balance_withdraw_schedule, "item_balance_withdraw_schedule");
        LAYOUTS.put(R.layout.item_game_detail_scale_image_page, "item_game_detail_scale_image_page");
        LAYOUTS.put(R.layout.item_gift_record, "item_gift_record");
        LAYOUTS.put(R.layout.item_home_calendar, "item_home_calendar");
        LAYOUTS.put(R.layout.item_home_digital, "item_home_digital");
        LAYOUTS.put(R.layout.item_home_featured, "item_home_featured");
        LAYOUTS.put(R.layout.item_home_merge, "item_home_merge");
        LAYOUTS.put(R.layout.item_main_collect_digital, "item_main_collect_digital");
        LAYOUTS.put(R.layout.item_main_collect_pet, "item_main_collect_pet");
        LAYOUTS.put(R.layout.item_main_collect_prop, "item_main_collect_prop");
        LAYOUTS.put(R.layout.item_main_mall_product, "item_main_mall_product");
        LAYOUTS.put(R.layout.item_mall_detail_head_image, "item_mall_detail_head_image");
        LAYOUTS.put(R.layout.item_mall_detail_head_model, "item_mall_detail_head_model");
        LAYOUTS.put(R.layout.item_mall_detail_proxy, "item_mall_detail_proxy");
        LAYOUTS.put(R.layout.item_mall_detail_sell, "item_mall_detail_sell");
        LAYOUTS.put(R.layout.item_mall_detail_story, "item_mall_detail_story");
        LAYOUTS.put(R.layout.item_mall_detail_story_picture, "item_mall_detail_story_picture");
        LAYOUTS.put(R.layout.item_mall_sort_label, "item_mall_sort_label");
        LAYOUTS.put(R.layout.item_product_detail_head_image, "item_product_detail_head_image");
        LAYOUTS.put(R.layout.item_product_detail_head_model, "item_product_detail_head_model");
        LAYOUTS.put(R.layout.item_product_detail_picrure_end, "item_product_detail_picrure_end");
        LAYOUTS.put(R.layout.item_product_detail_picture, "item_product_detail_picture");
        LAYOUTS.put(R.layout.item_product_detail_picture_start, "item_product_detail_picture_start");
        LAYOUTS.put(R.layout.item_received_gift, "item_received_gift");
        LAYOUTS.put(R.layout.item_release_collection, "item_release_collection");
        LAYOUTS.put(R.layout.item_release_collection2, "item_release_collection2");
        LAYOUTS.put(R.layout.item_release_recently, "item_release_recently");
        LAYOUTS.put(R.layout.item_release_timeline, "item_release_timeline");
        LAYOUTS.put(R.layout.item_resell_record, "item_resell_record");
        LAYOUTS.put(R.layout.item_user_horizontal_functions, "item_user_horizontal_functions");
        LAYOUTS.put(R.layout.item_user_order, "item_user_order");
        LAYOUTS.put(R.layout.item_user_vertical_functions, "item_user_vertical_functions");
    }

    /**
     * Every check runs before any binding is constructed, so a mismatch throws or returns null
     * without creating a binding object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table is not one of these data-binding layouts, so null comes
        // back before the view is touched.
        String name = LAYOUTS.get(layoutId);
        if (name == null) {
            return null;
        }
        // A missing tag throws instead of returning null, because the id has already matched a
        // table layout and the view was expected to be one of them.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must name the same layout as the id. For R.layout.fragment_user the view must
        // carry layout/fragment_user_0. A view from another layout passed with this id fails here,
        // and the message shows the tag it really has.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The switch is on the id, not the name string, so each case must use the same R.layout
        // constant as its LAYOUTS entry.
        switch (layoutId) {
            case R.layout.fragment_gift:
                return new NftProductBindingImpl(component, view);
            case R.layout.fragment_login_mobile:
                return new FragmentLoginMobileBindingImpl(component, view);
            case R.layout.fragment_mall_detail:
                return new ProductWebBindingImpl(component, view);
            case R.layout.fragment_order_detail:
                return new OrderDetailBinding2(component, view);
            case R.layout.fragment_product_detail:
                return new ProductBuyBinding(component, view);
            case R.layout.fragment_setting:
                return new SettingsBinding(component, view);
            case R.layout.fragment_setting_about:
                return new FragmentSettingAboutBindingImpl(component, view);
            case R.layout.fragment_setting_personal:
                return new FragmentSettingPersonalBindingImpl(component, view);
            case R.layout.fragment_setting_security:
                return new SecuritySettingBinding(component, view);
            case R.layout.fragment_user:
                return new FragmentUserBindingImpl(component, view);
            case R.layout.item_airdrop:
                return new AirdropDetailBinding(component, view);
            case R.layout.item_balance:
                return new BalanceLogBinding(component, view);
            case R.layout.item_balance_withdraw_record:
                return new BalanceLogItemBinding(component, view);
            case R.layout.item_balance_withdraw_schedule:
                return new WithdrawalItemBinding(component, view);
            case R.layout.item_game_detail_scale_image_page:
                return new ItemGameDetailScaleImagePageBindingImpl(component, view);
            case R.layout.item_gift_record:
                return new ItemGardaNorBinding2(component, view);
            case R.layout.item_home_calendar:
                return new TaldeDorItemBindingImpl(component, view);
            case R.layout.item_home_digital:
                return new ItemTaldeDorBinding(component, view);
            case R.layout.item_home_featured:
                return new FeaturedContentItemBinding(component, view);
            case R.layout.item_home_merge:
                return new HomeMergeItemBindingImpl(component, view);
            case R.layout.item_main_collect_digital:
                return new CollectionProductBinding(component, view);
            case R.layout.item_main_collect_pet:
                return new CollectPetItemBindingImpl(component, view);
            case R.layout.item_main_collect_prop:
                return new CollectionProductBinding2(component, view);
            case R.layout.item_main_mall_product:
                return new NftProductProgressBinding(component, view);
            case R.layout.item_mall_detail_head_image:
                return new ProductDetailBinding(component, view);
            case R.layout.item_mall_detail_head_model:
                return new NftProductItemBinding(component, view);
            case R.layout.item_mall_detail_proxy:
                return new ProductItemBinding(component, view);
            case R.layout.item_mall_detail_sell:
                return new MallDetailSellBindingImpl(component, view);
            case R.layout.item_mall_detail_story:
                return new PicturesBinding(component, view);
            case R.layout.item_mall_detail_story_picture:
                return new StoryPictureBindingImpl(component, view);
            case R.layout.item_mall_sort_label:
                return new ItemLabelBindingImpl(component, view);
            case R.layout.item_product_detail_head_image:
                return new ProductPreviewBinding(component, view);
            case R.layout.item_product_detail_head_model:
                return new WebFullShowBinding(component, view);
            case R.layout.item_product_detail_picrure_end:
                return new ProductPictureEndBindingImpl(component, view);
            case R.layout.item_product_detail_picture:
                return new ImagePreviewBinding(component, view);
            case R.layout.item_product_detail_picture_start:
                return new NftProductInfoBinding(component, view);
            case R.layout.item_received_gift:
                return new ItemGiftProductBinding(component, view);
            case R.layout.item_release_collection:
                return new ReleaseCollectionItemBindingImpl(component, view);
            case R.layout.item_release_collection2:
                return new ItemReleaseCalendarBindingImpl(component, view);
            case R.layout.item_release_recently:
                return new TitleListBinding(component, view);
            case R.layout.item_release_timeline:
                return new TimeListBinding(component, view);
            case R.layout.item_resell_record:
                return new ItemResellRecordBindingImpl(component, view);
            case R.layout.item_user_horizontal_functions:
                return new IconNameItemBinding(component, view);
            case R.layout.item_user_order:
                return new OrderItemBinding(component, view);
            case R.layout.item_user_vertical_functions:
                return new TextLineBinding(component, view);
        }
        // With the current table every entry has a case, so this null is reached only if an entry
        // is added to LAYOUTS without a matching case.
        return null;
    }

    /**
     * Binding from an array of root views is not served by this mapper: every layout id answers
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no match, both for a null tag and for a tag naming no table layout. Real
        // resource ids are never 0, so callers can tell the two results apart.
        if (tag == null) {
            return 0;
        }
        // A linear scan that builds the tag form of each name and compares it. For example, the
        // tag layout/item_user_order_0 returns R.layout.item_user_order. Each entry tried costs
        // one string build.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
