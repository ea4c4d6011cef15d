/*
 * Registers toolbar, switch and action menu item properties with a view inspector's
 * PropertyMapper. Each helper pairs a property name with an attribute id and returns the id that
 * the mapper assigns. Which mapper method a helper calls decides how the value is reported: as an
 * int, an object, a boolean or a resource id. The helpers are independent of each other; callers
 * keep the returned ids so they can supply the matching values through the inspector's reader
 * later.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ToolbarInspectionMapper {
   /**
    * Mapped with mapInt, so the value read back under the returned id must be an int.
    */
   public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int toolbar_contentInsetStartWithNavigation) {
      return propertyMapper.mapInt("contentInsetStartWithNavigation", toolbar_contentInsetStartWithNavigation);
   }

   public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int switchMinWidth) {
      return propertyMapper.mapInt("switchMinWidth", switchMinWidth);
   }

   /**
    * Mapped with mapObject, so the value supplied under the returned id is reported as an object
    * rather than a primitive.
    */
   public static int mapLogoDescription(PropertyMapper propertyMapper, int toolbar_logoDescription) {
      return propertyMapper.mapObject("logoDescription", toolbar_logoDescription);
   }

   public static int mapMenu(PropertyMapper propertyMapper, int toolbar_menu) {
      return propertyMapper.mapObject("menu", toolbar_menu);
   }

   /**
    * Unlike most helpers, this one takes no attribute argument and always uses the platform textOn
    * attribute.
    */
   public static int mapTextOn(PropertyMapper propertyMapper) {
      return propertyMapper.mapObject("textOn", android.R.attr.textOn);
   }

   /**
    * Also fixed to a platform attribute, here thumb, so callers pass only the mapper.
    */
   public static int mapThumb(PropertyMapper propertyMapper) {
      return propertyMapper.mapObject("thumb", android.R.attr.thumb);
   }

   /**
    * Mapped with mapBoolean; it pairs with a boolean value supplied under the returned id.
    */
   public static int mapSplitTrack(PropertyMapper propertyMapper, int switchStyle_splitTrack) {
      return propertyMapper.mapBoolean("splitTrack", switchStyle_splitTrack);
   }

   public static int mapContentInsetLeft(PropertyMapper propertyMapper, int toolbar_contentInsetLeft) {
      return propertyMapper.mapInt("contentInsetLeft", toolbar_contentInsetLeft);
   }

   public static int mapContentInsetStart(PropertyMapper propertyMapper, int toolbar_contentInsetStart) {
      return propertyMapper.mapInt("contentInsetStart", toolbar_contentInsetStart);
   }

   public static int mapContentInsetRight(PropertyMapper propertyMapper, int toolbar_contentInsetRight) {
      return propertyMapper.mapInt("contentInsetRight", toolbar_contentInsetRight);
   }

   /**
    * The second boolean mapping, built the same way as splitTrack.
    */
   public static int mapShowText(PropertyMapper propertyMapper, int actionMenuItemView_showText) {
      return propertyMapper.mapBoolean("showText", actionMenuItemView_showText);
   }

   /**
    * The only helper that uses mapResourceId, so this value is reported as a resource reference
    * rather than a plain int.
    */
   public static int mapPopupTheme(PropertyMapper propertyMapper, int toolbar_popupTheme) {
      return propertyMapper.mapResourceId("popupTheme", toolbar_popupTheme);
   }

   public static int mapSubtitle(PropertyMapper propertyMapper, int toolbar_subtitle) {
      return propertyMapper.mapObject("subtitle", toolbar_subtitle);
   }

   public static int mapTitle(PropertyMapper propertyMapper, int toolbar_title) {
      return propertyMapper.mapObject("title", toolbar_title);
   }

   /**
    * The four title margins are each mapped separately as ints, so each has its own returned id.
    */
   public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int toolbar_titleMarginBottom) {
      return propertyMapper.mapInt("titleMarginBottom", toolbar_titleMarginBottom);
   }

   public static int mapSwitchPadding(PropertyMapper propertyMapper, int switchStyle_switchPadding) {
      return propertyMapper.mapInt("switchPadding", switchStyle_switchPadding);
   }

   public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int toolbar_titleMarginEnd) {
      return propertyMapper.mapInt("titleMarginEnd", toolbar_titleMarginEnd);
   }

   public static int mapTitleMarginStart(PropertyMapper propertyMapper, int toolbar_titleMarginStart) {
      return propertyMapper.mapInt("titleMarginStart", toolbar_titleMarginStart);
   }

   public static int mapTitleMarginTop(PropertyMapper propertyMapper, int toolbar_titleMarginTop) {
      return propertyMapper.mapInt("titleMarginTop", toolbar_titleMarginTop);
   }

   public static int mapCollapseIcon(PropertyMapper propertyMapper, int toolbar_collapseIcon) {
      return propertyMapper.mapObject("collapseIcon", toolbar_collapseIcon);
   }

   public static int mapContentInsetEnd(PropertyMapper propertyMapper, int toolbar_contentInsetEnd) {
      return propertyMapper.mapInt("contentInsetEnd", toolbar_contentInsetEnd);
   }

   public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int toolbar_contentInsetEndWithActions) {
      return propertyMapper.mapInt("contentInsetEndWithActions", toolbar_contentInsetEndWithActions);
   }

   public static int mapLogo(PropertyMapper propertyMapper, int toolbar_logo) {
      return propertyMapper.mapObject("logo", toolbar_logo);
   }

   public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int toolbar_collapseContentDescription) {
      return propertyMapper.mapObject("collapseContentDescription", toolbar_collapseContentDescription);
   }

   public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int toolbar_navigationContentDescription) {
      return propertyMapper.mapObject("navigationContentDescription", toolbar_navigationContentDescription);
   }

   public static int mapNavigationIcon(PropertyMapper propertyMapper, int toolbar_navigationIcon) {
      return propertyMapper.mapObject("navigationIcon", toolbar_navigationIcon);
   }
}
