/*
 * Holds int values for boolean resources as public static final fields; the names run in
 * alphabetical order and the values rise with them.
 */
package app.resources17;

public final class BoolResources {
	public static final int abc_action_bar_embed_tabs = 0x7f050000;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
	public static final int cpv_default_anim_autostart;
	public static final int cpv_default_is_indeterminate;
	public static final int cpv_default_is_rounded;
	public static final int enable_system_alarm_service_default = 0x7f05000a;
	public static final int enable_system_foreground_service_default = 0x7f05000b;
	public static final int enable_system_job_service_default = 0x7f05000c;
	public static final int mtrl_btn_textappearance_all_caps = 0x7f05000d;
	public static final int uxfb_def_light_navigation_bar = 0x7f05000e;
	public static final int workmanager_test_configuration = 0x7f050011;

	static {
		// These three are assigned here rather than inline, so they are not compile-time
		// constants: callers read them at run time and cannot use them as switch case labels.
		cpv_default_anim_autostart = 0x7f050004;
		cpv_default_is_indeterminate = 0x7f050005;
		cpv_default_is_rounded = 0x7f050006;
	}
}
