/*
 * Maps Android data binding layout ids and root-view tags to binding objects for twenty-one
 * message and compose-bar layouts, and maps binding field ids back to their names. A caller with
 * an inflated root view passes its layout id to getDataBinder, which checks the view's tag against
 * the single string accepted for that layout before building the binding. getLayoutId does the
 * reverse, turning a tag string into a layout id, so both switches must list the same
 * tag-to-layout pairs for a round trip to work. Layout ids come from two resource classes, the
 * app's R and the UI library's R, and field names sit in a static table in InnerBrLookup.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.quavavex.quavavex.R;
import com.calroto.xdk.ui.databinding.XdkUiButtonMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiCarouselMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiChoiceMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiComposeBarAttachmentMenuItemBinding;
import com.calroto.xdk.ui.databinding.XdkUiComposeBarBinding;
import com.calroto.xdk.ui.databinding.XdkUiConversationViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiFileMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiFourPartItemBinding;
import com.calroto.xdk.ui.databinding.XdkUiImageMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiLinkMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiLocationMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiMessageModelVhDefaultBinding;
import com.calroto.xdk.ui.databinding.XdkUiMessageModelVhStatusBinding;
import com.calroto.xdk.ui.databinding.XdkUiMessageModelVhTypingIndicatorBinding;
import com.calroto.xdk.ui.databinding.XdkUiProductMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiProductOptionViewItemBinding;
import com.calroto.xdk.ui.databinding.XdkUiReceiptMessageProductDetailBinding;
import com.calroto.xdk.ui.databinding.XdkUiReceiptMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiStandardMessageContainerBinding;
import com.calroto.xdk.ui.databinding.XdkUiTextMessageViewBinding;
import com.calroto.xdk.ui.databinding.XdkUiTitledMessageContainerBinding;

/**
 * Holds no state; every answer comes from a switch over constants or from the shared static name
 * table, so one instance can serve any number of callers.
 */
class V1CompatDataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has nothing to set up, because the lookups below read only constants and a static table.
   */
  public V1CompatDataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one root view. The layout id chooses the case, and the view's tag must
   * then equal "layout/<layout name>_0" for that same layout. For example, with the compose bar
   * layout id and tag "layout/xdk_ui_compose_bar_0", it returns an XdkUiComposeBarBinding. With
   * the same id but tag "layout/xdk_ui_text_message_view_0", it throws IllegalArgumentException,
   * because each case compares only against its own string. An id with no case returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case reads the tag into its own final local (tag, tag1 … tag20), because every case
    // label shares the switch's single scope and the names must differ.
    switch(layoutId) {
    case R.layout.xdk_ui_text_message_view:
      // The tag is read as Object and compared with String.equals called on the literal, so a tag
      // of another type fails the match and is not cast.
      final Object tag = view.getTag();
      // Two failure paths are kept apart: a view with no tag throws a plain RuntimeException, and
      // a tag that does not match throws IllegalArgumentException that includes the received
      // value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_text_message_view_0".equals(tag)) {
        return new XdkUiTextMessageViewBinding(bindingComponent, view);
      }
      // Reached only when the tag is set but is not exactly the expected string, including a right
      // layout name with another "_N" suffix.
      throw new IllegalArgumentException("The tag for xdk_ui_text_message_view is invalid. Received: " + tag);
    case R.layout.xdk_ui_message_model_vh_default:
      final Object tag1 = view.getTag();
      if(tag1 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_message_model_vh_default_0".equals(tag1)) {
        return new XdkUiMessageModelVhDefaultBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_message_model_vh_default is invalid. Received: " + tag1);
    case R.layout.xdk_ui_image_message_view:
      final Object tag2 = view.getTag();
      if(tag2 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_image_message_view_0".equals(tag2)) {
        return new XdkUiImageMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_image_message_view is invalid. Received: " + tag2);
    case R.layout.xdk_ui_location_message_view:
      final Object tag3 = view.getTag();
      if(tag3 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_location_message_view_0".equals(tag3)) {
        return new XdkUiLocationMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_location_message_view is invalid. Received: " + tag3);
    case R.layout.xdk_ui_message_model_vh_status:
      final Object tag4 = view.getTag();
      if(tag4 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_message_model_vh_status_0".equals(tag4)) {
        return new XdkUiMessageModelVhStatusBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_message_model_vh_status is invalid. Received: " + tag4);
    case R.layout.xdk_ui_product_message_view:
      final Object tag5 = view.getTag();
      if(tag5 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_product_message_view_0".equals(tag5)) {
        return new XdkUiProductMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_product_message_view is invalid. Received: " + tag5);
    case R.layout.xdk_ui_message_model_vh_typing_indicator:
      final Object tag6 = view.getTag();
      if(tag6 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_message_model_vh_typing_indicator_0".equals(tag6)) {
        return new XdkUiMessageModelVhTypingIndicatorBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_message_model_vh_typing_indicator is invalid. Received: " + tag6);
    case R.layout.xdk_ui_receipt_message_view:
      final Object tag7 = view.getTag();
      if(tag7 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_receipt_message_view_0".equals(tag7)) {
        return new XdkUiReceiptMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_receipt_message_view is invalid. Received: " + tag7);
    case R.layout.xdk_ui_link_message_view:
      final Object tag8 = view.getTag();
      if(tag8 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_link_message_view_0".equals(tag8)) {
        return new XdkUiLinkMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_link_message_view is invalid. Received: " + tag8);
    case R.layout.xdk_ui_file_message_view:
      final Object tag9 = view.getTag();
      if(tag9 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_file_message_view_0".equals(tag9)) {
        return new XdkUiFileMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_file_message_view is invalid. Received: " + tag9);
    // The cases up to here take their ids from the app's R class. The cases from the receipt
    // product detail onward use the UI library's R class, although getLayoutId mixes both kinds in
    // its own order.
    case R.layout.xdk_ui_standard_message_container:
      final Object tag10 = view.getTag();
      if(tag10 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_standard_message_container_0".equals(tag10)) {
        return new XdkUiStandardMessageContainerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_standard_message_container is invalid. Received: " + tag10);
    case R.layout.xdk_ui_button_message_view:
      final Object tag11 = view.getTag();
      if(tag11 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_button_message_view_0".equals(tag11)) {
        return new XdkUiButtonMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_button_message_view is invalid. Received: " + tag11);
    case R.layout.xdk_ui_carousel_message_view:
      final Object tag12 = view.getTag();
      if(tag12 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_carousel_message_view_0".equals(tag12)) {
        return new XdkUiCarouselMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_carousel_message_view is invalid. Received: " + tag12);
    case R.layout.xdk_ui_choice_message_view:
      final Object tag13 = view.getTag();
      if(tag13 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_choice_message_view_0".equals(tag13)) {
        return new XdkUiChoiceMessageViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_choice_message_view is invalid. Received: " + tag13);
    case R.layout.xdk_ui_titled_message_container:
      final Object tag14 = view.getTag();
      if(tag14 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_titled_message_container_0".equals(tag14)) {
        return new XdkUiTitledMessageContainerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_titled_message_container is invalid. Received: " + tag14);
    // Ids from the library's R class are written with the full class name because the bare name R
    // is already imported for the app's resources.
    case com.calroto.xdk.ui.R.layout.xdk_ui_receipt_message_product_detail:
      final Object tag15 = view.getTag();
      if(tag15 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_receipt_message_product_detail_0".equals(tag15)) {
        return new XdkUiReceiptMessageProductDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_receipt_message_product_detail is invalid. Received: " + tag15);
    case com.calroto.xdk.ui.R.layout.xdk_ui_product_option_view_item:
      final Object tag16 = view.getTag();
      if(tag16 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_product_option_view_item_0".equals(tag16)) {
        return new XdkUiProductOptionViewItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_product_option_view_item is invalid. Received: " + tag16);
    case com.calroto.xdk.ui.R.layout.xdk_ui_compose_bar:
      final Object tag17 = view.getTag();
      if(tag17 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_compose_bar_0".equals(tag17)) {
        return new XdkUiComposeBarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_compose_bar is invalid. Received: " + tag17);
    case com.calroto.xdk.ui.R.layout.xdk_ui_four_part_item:
      final Object tag18 = view.getTag();
      if(tag18 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_four_part_item_0".equals(tag18)) {
        return new XdkUiFourPartItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_four_part_item is invalid. Received: " + tag18);
    case com.calroto.xdk.ui.R.layout.xdk_ui_compose_bar_attachment_menu_item:
      final Object tag19 = view.getTag();
      if(tag19 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_compose_bar_attachment_menu_item_0".equals(tag19)) {
        return new XdkUiComposeBarAttachmentMenuItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for xdk_ui_compose_bar_attachment_menu_item is invalid. Received: " + tag19);
    // The conversation view is the only layout whose binding is built from an array of root views
    // rather than from a single view.
    case com.calroto.xdk.ui.R.layout.xdk_ui_conversation_view:
      final Object tag20 = view.getTag();
      if(tag20 == null) {
        throw new RuntimeException("view must have a tag");
      } else if ("layout/xdk_ui_conversation_view_0".equals(tag20)) {
        // The single root view is wrapped in a one-element array so that this path and the array
        // overload below share the same constructor.
        return new XdkUiConversationViewBinding(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for xdk_ui_conversation_view is invalid. Received: " + tag20);
    }
    // Any layout id that matches no case, including ids of layouts without bindings, falls through
    // to null instead of throwing.
    return null;
  }

  /**
   * Handles layouts that have more than one root view. Only the conversation view is listed here,
   * so every other id returns null even when its single-view form above would succeed.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    switch(layoutId) {
    case com.calroto.xdk.ui.R.layout.xdk_ui_conversation_view:
      // Unlike the single-view path, this does no tag check on the views. The array is passed
      // straight to the binding.
      return new XdkUiConversationViewBinding(bindingComponent, views);
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout id. Every tag string accepted by getDataBinder
   * appears here paired with the same id, so getLayoutId followed by getDataBinder on a view with
   * that tag builds its binding. For example, "layout/xdk_ui_four_part_item_0" gives the library's
   * four-part item id.
   */
  public int getLayoutId(String tag) {
    // A null tag is handled before the switch, because switching on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The cases must match exactly, so a tag with another suffix, such as "_1", or with different
    // case falls to default.
    switch(tag) {
    case "layout/xdk_ui_receipt_message_product_detail_0":
      return com.calroto.xdk.ui.R.layout.xdk_ui_receipt_message_product_detail;
    case "layout/xdk_ui_file_message_view_0":
      return R.layout.xdk_ui_file_message_view;
    case "layout/xdk_ui_button_message_view_0":
      return R.layout.xdk_ui_button_message_view;
    case "layout/xdk_ui_titled_message_container_0":
      return R.layout.xdk_ui_titled_message_container;
    case "layout/xdk_ui_message_model_vh_status_0":
      return R.layout.xdk_ui_message_model_vh_status;
    case "layout/xdk_ui_choice_message_view_0":
      return R.layout.xdk_ui_choice_message_view;
    case "layout/xdk_ui_text_message_view_0":
      return R.layout.xdk_ui_text_message_view;
    case "layout/xdk_ui_product_message_view_0":
      return R.layout.xdk_ui_product_message_view;
    case "layout/xdk_ui_product_option_view_item_0":
      return com.calroto.xdk.ui.R.layout.xdk_ui_product_option_view_item;
    case "layout/xdk_ui_conversation_view_0":
      return com.calroto.xdk.ui.R.layout.xdk_ui_conversation_view;
    case "layout/xdk_ui_compose_bar_0":
      return com.calroto.xdk.ui.R.layout.xdk_ui_compose_bar;
    case "layout/xdk_ui_compose_bar_attachment_menu_item_0":
      return com.calroto.xdk.ui.R.layout.xdk_ui_compose_bar_attachment_menu_item;
    case "layout/xdk_ui_receipt_message_view_0":
      return R.layout.xdk_ui_receipt_message_view;
    case "layout/xdk_ui_four_part_item_0":
      return com.calroto.xdk.ui.R.layout.xdk_ui_four_part_item;
    case "layout/xdk_ui_location_message_view_0":
      return R.layout.xdk_ui_location_message_view;
    case "layout/xdk_ui_carousel_message_view_0":
      return R.layout.xdk_ui_carousel_message_view;
    case "layout/xdk_ui_message_model_vh_default_0":
      return R.layout.xdk_ui_message_model_vh_default;
    case "layout/xdk_ui_link_message_view_0":
      return R.layout.xdk_ui_link_message_view;
    case "layout/xdk_ui_message_model_vh_typing_indicator_0":
      return R.layout.xdk_ui_message_model_vh_typing_indicator;
    case "layout/xdk_ui_image_message_view_0":
      return R.layout.xdk_ui_image_message_view;
    case "layout/xdk_ui_standard_message_container_0":
      return R.layout.xdk_ui_standard_message_container;
    default:
      break;
    }
    // Null and unrecognised tags both give 0, so a caller cannot tell them apart from the return
    // value.
    return 0;
  }

  /**
   * Returns the field name for a binding field id, for example 30 gives "messageModel" and 56
   * gives "shouldCurrentUserAvatarBeVisible". SparseArray.get returns null for an id that was
   * never stored, such as 57 or a negative id.
   */
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup, and its static block fills the table before the get
    // runs.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the name table in a nested class so that its static initialiser runs only when a field
   * name is first requested, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int without boxing. The table is filled once in the static block and only read
     * afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Id 0 maps to "_all". The remaining ids run from 1 to 56 with no gaps, each mapped to one
      // field name.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "layerClient");
      sKeys.put(2, "shouldDisplayAvatarSpace");
      sKeys.put(3, "accessoryText");
      sKeys.put(4, "myMessage");
      sKeys.put(5, "senderName");
      sKeys.put(6, "readReceiptVisible");
      sKeys.put(7, "presenceVisible");
      sKeys.put(8, "price");
      sKeys.put(9, "options");
      sKeys.put(10, "initialLoadComplete");
      sKeys.put(11, "text");
      sKeys.put(12, "fileIconDrawable");
      sKeys.put(13, "previewText");
      sKeys.put(14, "brand");
      sKeys.put(15, "conversation");
      sKeys.put(16, "productDescription");
      sKeys.put(17, "shouldShowDisplayName");
      sKeys.put(18, "textColorLink");
      sKeys.put(19, "item");
      sKeys.put(20, "adapter");
      sKeys.put(21, "visible");
      sKeys.put(22, "hasContent");
      sKeys.put(23, "identityFormatter");
      sKeys.put(24, "readReceipt");
      sKeys.put(25, "messageFromMe");
      sKeys.put(26, "textColor");
      sKeys.put(27, "shouldShowAvatarForCurrentUser");
      sKeys.put(28, "avatarVisibility");
      sKeys.put(29, "shouldShowDateTimeForMessage");
      // Names are what the mapper returns for ids, so changing a string here changes what
      // convertBrIdToString reports for that id while the numbering stays the same.
      sKeys.put(30, "messageModel");
      sKeys.put(31, "sender");
      sKeys.put(32, "subtitle");
      sKeys.put(33, "name");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "style");
      sKeys.put(36, "messageCellAlpha");
      sKeys.put(37, "dateTime");
      sKeys.put(38, "footer");
      sKeys.put(39, "description");
      sKeys.put(40, "choiceMessageMetadata");
      sKeys.put(41, "title");
      sKeys.put(42, "isEnabledForMe");
      sKeys.put(43, "identities");
      sKeys.put(44, "viewHolderModel");
      sKeys.put(45, "participants");
      sKeys.put(46, "hideMap");
      sKeys.put(47, "conversationItemsAdapter");
      sKeys.put(48, "imageRequestParameters");
      sKeys.put(49, "backgroundColor");
      sKeys.put(50, "secondaryState");
      sKeys.put(51, "label");
      sKeys.put(52, "hasMetadata");
      sKeys.put(53, "shouldCurrentUserPresenceBeVisible");
      sKeys.put(54, "selectedChoices");
      sKeys.put(55, "imageCacheWrapper");
      // This is the highest id stored; a new field name needs the next free id, 57, or lookups for
      // it return null.
      sKeys.put(56, "shouldCurrentUserAvatarBeVisible");
    }
  }
}
