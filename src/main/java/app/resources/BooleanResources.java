/*
 * Holds integer identifiers for boolean resources, one named constant per setting, and like any
 * static final int with a constant value each is copied into callers at compile time.
 */
package app.resources;

public final class BooleanResources {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  /**
   * Values are unique but not consecutive, jumping from 0x7f050001 to 0x7f050007, so no identifier
   * can be computed from another.
   */
  public static final int dating_cpv_default_anim_autostart = 0x7f050007;

  public static final int dating_cpv_default_is_indeterminate = 0x7f050008;

  public static final int dating_cpv_default_is_rounded = 0x7f050009;

  public static final int enable_system_alarm_service_default = 0x7f05000a;

  public static final int enable_system_foreground_service_default = 0x7f05000b;

  public static final int enable_system_job_service_default = 0x7f05000c;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f05000d;

  public static final int workmanager_test_configuration = 0x7f050011;
}
