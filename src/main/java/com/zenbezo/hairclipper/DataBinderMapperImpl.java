/*
 * Turns an inflated view into its generated binding object for one of 22 layouts. The static block
 * fills INTERNAL_LAYOUT_ID_LOOKUP, mapping each layout resource id to an index from 1 to 22. The
 * single-view getDataBinder translates the incoming layoutId through that table and then switches
 * on the index. Each case accepts the view only when its tag equals the expected "layout/..._0"
 * string, and then constructs the matching *BindingImpl with the given component and view. An
 * unknown layout id gives null, a missing tag gives a RuntimeException and a wrong tag gives an
 * IllegalArgumentException; collectDependencies adds the base adapters mapper from the data
 * binding library.
 */
package com.zenbezo.hairclipper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import bindings.ActivityBaldBindingImpl;
import bindings.ActivityFakeCallIncomingBindingImpl;
import bindings.ActivityFakeContactDetailBindingImpl;
import bindings.ActivityHairClipperBindingImpl;
import bindings.ActivityMainBindingImpl;
import bindings.ActivityMoodBindingImpl;
import bindings.ActivityRemoveAdsBindingImpl;
import bindings.ActivityVeinBindingImpl;
import bindings.AdLayoutBannerBindingImpl;
import bindings.AdLayoutRvBindingImpl;
import bindings.AdLayoutRvSizedBindingImpl;
import bindings.AdLayoutRvStaggerBindingImpl;
import bindings.DialogOverlayPermissionBindingImpl;
import bindings.ItemBaldBindingImpl;
import bindings.ItemFakeContactBindingImpl;
import bindings.ItemMainCardBindingImpl;
import bindings.ItemSliderViewBindingImpl;
import bindings.ItemSoundBindingImpl;
import bindings.ItemSoundCardBindingImpl;
import bindings.ItemSoundCardSmallBindingImpl;
import bindings.LayoutCustomNavViewBindingImpl;
import bindings.LayoutNavItemBindingImpl;

/**
 * Instances hold no state of their own; every lookup goes through the static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the indices used by getDataBinder.
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

   static {
      // Indices start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 is kept
      // for unmapped ids and getDataBinder tests for a value above 0. Each index must match its
      // case label below: for example, R.layout.activity_bald maps to 1, and case 1 builds
      // ActivityBaldBindingImpl. Renumbering these entries without changing the switch would pair
      // a layout with the wrong tag and binding class.
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_bald, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_fake_call_incoming, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_fake_contact_detail, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_hair_clipper, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_main, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_mood, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_remove_ads, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.activity_vein, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.ad_layout_banner, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.ad_layout_rv, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.ad_layout_rv_sized, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.ad_layout_rv_stagger, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.dialog_overlay_permission, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_bald, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_fake_contact, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_main_card, 16);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_slider_view, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_sound, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_sound_card, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.item_sound_card_small, 20);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.layout_custom_nav_view, 21);
      // The table ends with 22 entries, the same number passed to the SparseIntArray constructor
      // as its initial capacity, so filling it needs no growth.
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.lockerroom.hair.clipper.soundapp.R.layout.layout_nav_item, 22);
   }

   /**
    * For example, R.layout.item_sound resolves to 18, so a view tagged "layout/item_sound_0"
    * yields a new ItemSoundBindingImpl, while the same layout id with any other tag throws.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // An id that was never put into the table comes back as 0 here, which the next test treats
      // as not handled.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         // The tag is read only after the id is known to be mapped, so views of layouts outside
         // the table are never required to carry a tag.
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         // The match uses String.equals on the expected constant, so a tag that is not a String,
         // or that differs in any character including the trailing suffix, falls through to the
         // exception.
         case 1:
            if("layout/activity_bald_0".equals(tag)) {
               return new ActivityBaldBindingImpl(bindingComponent, view);
            }

            // A mismatch is thrown rather than returned as null, so it cannot be confused with the
            // null that means the id is not in the table.
            throw new IllegalArgumentException("The tag for activity_bald is invalid. Received: " + tag);
         case 2:
            if("layout/activity_fake_call_incoming_0".equals(tag)) {
               return new ActivityFakeCallIncomingBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_fake_call_incoming is invalid. Received: " + tag);
         case 3:
            if("layout/activity_fake_contact_detail_0".equals(tag)) {
               return new ActivityFakeContactDetailBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_fake_contact_detail is invalid. Received: " + tag);
         case 4:
            if("layout/activity_hair_clipper_0".equals(tag)) {
               return new ActivityHairClipperBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_hair_clipper is invalid. Received: " + tag);
         case 5:
            if("layout/activity_main_0".equals(tag)) {
               return new ActivityMainBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
         case 6:
            if("layout/activity_mood_0".equals(tag)) {
               return new ActivityMoodBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_mood is invalid. Received: " + tag);
         case 7:
            if("layout/activity_remove_ads_0".equals(tag)) {
               return new ActivityRemoveAdsBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_remove_ads is invalid. Received: " + tag);
         case 8:
            if("layout/activity_vein_0".equals(tag)) {
               return new ActivityVeinBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_vein is invalid. Received: " + tag);
         case 9:
            if("layout/ad_layout_banner_0".equals(tag)) {
               return new AdLayoutBannerBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ad_layout_banner is invalid. Received: " + tag);
         // Cases 10 to 12 have overlapping names, but exact equality keeps them apart: a view
         // tagged "layout/ad_layout_rv_sized_0" passed with the ad_layout_rv id fails case 10 and
         // throws.
         case 10:
            if("layout/ad_layout_rv_0".equals(tag)) {
               return new AdLayoutRvBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ad_layout_rv is invalid. Received: " + tag);
         case 11:
            if("layout/ad_layout_rv_sized_0".equals(tag)) {
               return new AdLayoutRvSizedBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ad_layout_rv_sized is invalid. Received: " + tag);
         case 12:
            if("layout/ad_layout_rv_stagger_0".equals(tag)) {
               return new AdLayoutRvStaggerBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ad_layout_rv_stagger is invalid. Received: " + tag);
         case 13:
            if("layout/dialog_overlay_permission_0".equals(tag)) {
               return new DialogOverlayPermissionBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
         case 14:
            if("layout/item_bald_0".equals(tag)) {
               return new ItemBaldBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_bald is invalid. Received: " + tag);
         case 15:
            if("layout/item_fake_contact_0".equals(tag)) {
               return new ItemFakeContactBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_fake_contact is invalid. Received: " + tag);
         case 16:
            if("layout/item_main_card_0".equals(tag)) {
               return new ItemMainCardBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_main_card is invalid. Received: " + tag);
         case 17:
            if("layout/item_slider_view_0".equals(tag)) {
               return new ItemSliderViewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_slider_view is invalid. Received: " + tag);
         // The same applies to item_sound, item_sound_card and item_sound_card_small, whose tags
         // share a prefix but must each match in full.
         case 18:
            if("layout/item_sound_0".equals(tag)) {
               return new ItemSoundBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
         case 19:
            if("layout/item_sound_card_0".equals(tag)) {
               return new ItemSoundCardBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_sound_card is invalid. Received: " + tag);
         case 20:
            if("layout/item_sound_card_small_0".equals(tag)) {
               return new ItemSoundCardSmallBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_sound_card_small is invalid. Received: " + tag);
         case 21:
            if("layout/layout_custom_nav_view_0".equals(tag)) {
               return new LayoutCustomNavViewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for layout_custom_nav_view is invalid. Received: " + tag);
         // Index 22 is the highest in the table; adding a layout takes a new put with 23 in the
         // static block and a matching case here.
         case 22:
            if("layout/layout_nav_item_0".equals(tag)) {
               return new LayoutNavItemBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for layout_nav_item is invalid. Received: " + tag);
         // Each value in the table, 1 to 22, has its own case, so this branch runs only if some
         // other positive index is put into the public table from outside.
         default:
            return null;
         }
      } else {
         // Null tells the caller that this mapper has no binding for layoutId.
         return null;
      }
   }

   /**
    * In this class every path of the array overload returns null; its only effect is the tag check
    * on the first view of a mapped layout.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // An empty array returns null before any lookup, so views[0] is never read out of bounds.
      if(views.length != 0) {
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0) {
            // Only views[0] is checked, and for a mapped layout a missing tag throws even though
            // no binding is built afterwards.
            Object tag = views[0].getTag();
            if(tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      } else {
         return null;
      }
   }

   /**
    * Each call creates a new list and a new base adapters mapper; the list holds exactly that one
    * dependency.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }
}
