/*
 * Holds integer resource id constants.
 */
package resources;

public final class ResourceIds {
   public static final int abc_action_bar_embed_tabs = 2131034112;
   public static final int abc_config_actionMenuItemAllCaps = 2131034113;
   public static final int mtrl_btn_textappearance_all_caps = 2131034125;
   /**
    * Set in the static block, so unlike the others it is not a compile-time constant.
    */
   public static final int uxfb_def_light_navigation_bar;

   static {
      uxfb_def_light_navigation_bar = 2131034126;
   }
}
