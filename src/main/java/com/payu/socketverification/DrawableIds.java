/*
 * Holds a fixed table of named int constants, one per drawable name, as public static fields with
 * no methods or instance state. Names are listed alphabetically, and their values rise strictly in
 * that same order, so no two names share a value. All but four fields are compile-time constants,
 * which the Java compiler copies into any class that reads them, so a changed value reaches those
 * classes only after they are recompiled. The four l_icon fields are blank finals set once in the
 * static initializer instead, so they are read at run time.
 */
package com.payu.socketverification;

/**
 * Declared final so it cannot be subclassed; with no explicit constructor Java still supplies a
 * public no-argument one, but an instance carries no state, so the fields are reached through the
 * class name.
 */
public final class DrawableIds {
    /**
     * The first run is consecutive: each value is one more than the previous, from 2131230763 here
     * to 2131230825 at abc_spinner_textfield_background_material, 63 names for 63 values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;
    public static final int abc_action_bar_item_background_material = 2131230764;
    public static final int abc_btn_borderless_material = 2131230765;
    public static final int abc_btn_check_material = 2131230766;
    public static final int abc_btn_check_material_anim = 2131230767;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;
    public static final int abc_btn_colored_material = 2131230770;
    public static final int abc_btn_default_mtrl_shape = 2131230771;
    public static final int abc_btn_radio_material = 2131230772;
    public static final int abc_btn_radio_material_anim = 2131230773;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230776;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230777;
    public static final int abc_cab_background_internal_bg = 2131230778;
    public static final int abc_cab_background_top_material = 2131230779;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230780;
    public static final int abc_control_background_material = 2131230781;
    public static final int abc_dialog_material_background = 2131230782;
    public static final int abc_edit_text_material = 2131230783;
    public static final int abc_ic_ab_back_material = 2131230784;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230785;
    public static final int abc_ic_clear_material = 2131230786;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230787;
    public static final int abc_ic_go_search_api_material = 2131230788;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230790;
    public static final int abc_ic_menu_overflow_material = 2131230791;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230793;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230794;
    public static final int abc_ic_search_api_material = 2131230795;
    public static final int abc_ic_voice_search_api_material = 2131230796;
    public static final int abc_item_background_holo_dark = 2131230797;
    public static final int abc_item_background_holo_light = 2131230798;
    public static final int abc_list_divider_material = 2131230799;
    public static final int abc_list_divider_mtrl_alpha = 2131230800;
    public static final int abc_list_focused_holo = 2131230801;
    public static final int abc_list_longpressed_holo = 2131230802;
    public static final int abc_list_pressed_holo_dark = 2131230803;
    public static final int abc_list_pressed_holo_light = 2131230804;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230805;
    public static final int abc_list_selector_background_transition_holo_light = 2131230806;
    public static final int abc_list_selector_disabled_holo_dark = 2131230807;
    public static final int abc_list_selector_disabled_holo_light = 2131230808;
    public static final int abc_list_selector_holo_dark = 2131230809;
    public static final int abc_list_selector_holo_light = 2131230810;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230811;
    public static final int abc_popup_background_mtrl_mult = 2131230812;
    public static final int abc_ratingbar_indicator_material = 2131230813;
    public static final int abc_ratingbar_material = 2131230814;
    public static final int abc_ratingbar_small_material = 2131230815;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230816;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230819;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230820;
    public static final int abc_seekbar_thumb_material = 2131230821;
    public static final int abc_seekbar_tick_mark_material = 2131230822;
    public static final int abc_seekbar_track_material = 2131230823;
    public static final int abc_spinner_mtrl_am_alpha = 2131230824;
    public static final int abc_spinner_textfield_background_material = 2131230825;
    /**
     * Values jump from 2131230825 to 2131230828 here, leaving 2131230826 and 2131230827 absent
     * from this table, so one id cannot be derived from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131230828;
    public static final int abc_switch_track_mtrl_alpha = 2131230829;
    public static final int abc_tab_indicator_material = 2131230830;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230831;
    public static final int abc_text_cursor_material = 2131230832;
    /**
     * Another gap: 2131230832 is followed by 2131230836, skipping three values, and the run then
     * resumes consecutively up to 2131230841.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;
    public static final int abc_textfield_search_material = 2131230840;
    public static final int abc_vector_test = 2131230841;
    /**
     * 2131230906 follows 2131230841, a jump of 65, so the table lists only a subset of the numeric
     * range it spans.
     */
    public static final int avd_hide_password = 2131230906;
    public static final int avd_show_password = 2131230907;
    /**
     * Eight consecutive values, 2131230924 through 2131230931, cover the btn_ names in
     * alphabetical order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230924;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230925;
    public static final int btn_checkbox_unchecked_mtrl = 2131230926;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230927;
    public static final int btn_radio_off_mtrl = 2131230928;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230929;
    public static final int btn_radio_on_mtrl = 2131230930;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230931;
    /**
     * Stands alone between jumps, with 2131230931 before it and 2131231089 after it.
     */
    public static final int cb_edit_text = 2131231007;
    public static final int design_fab_background = 2131231089;
    public static final int design_ic_visibility = 2131231090;
    public static final int design_ic_visibility_off = 2131231091;
    public static final int design_password_eye = 2131231092;
    public static final int design_snackbar_background = 2131231093;
    /**
     * From here values spread further apart: 2131231484 to 2131231540 is a jump of 56, and
     * ic_m3_chip_check then resumes at 2131231542.
     */
    public static final int ic_clock_black_24dp = 2131231484;
    public static final int ic_keyboard_black_24dp = 2131231540;
    public static final int ic_m3_chip_check = 2131231542;
    public static final int ic_m3_chip_checked_circle = 2131231543;
    public static final int ic_m3_chip_close = 2131231544;
    public static final int ic_mtrl_checked_circle = 2131231680;
    public static final int ic_mtrl_chip_checked_black = 2131231681;
    public static final int ic_mtrl_chip_checked_circle = 2131231682;
    public static final int ic_mtrl_chip_close_circle = 2131231683;
    /**
     * Unlike its neighbours, this field has no initializer, which makes it a blank final that Java
     * requires to be assigned exactly once in the static block below; because it is not a
     * compile-time constant, a switch case label cannot use it, and other classes read its value
     * at run time rather than inlining it.
     */
    public static final int l_icon1;
    public static final int l_icon2;
    public static final int l_icon3;
    public static final int l_icon4;
    /**
     * Sorting holds across the blank finals: l_icon4 gets 2131231753 in the static block and this
     * next name takes 2131231759, so ascending value order still matches alphabetical order.
     */
    public static final int m3_appbar_background = 2131231759;
    public static final int m3_popupmenu_background_overlay = 2131231760;
    public static final int m3_radiobutton_ripple = 2131231761;
    public static final int m3_selection_control_ripple = 2131231762;
    public static final int m3_tabs_background = 2131231763;
    public static final int m3_tabs_line_indicator = 2131231764;
    public static final int m3_tabs_rounded_line_indicator = 2131231765;
    public static final int m3_tabs_transparent_background = 2131231766;
    public static final int material_cursor_drawable = 2131231767;
    public static final int material_ic_calendar_black_24dp = 2131231768;
    public static final int material_ic_clear_black_24dp = 2131231769;
    public static final int material_ic_edit_black_24dp = 2131231770;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231771;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231772;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231773;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231774;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231775;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231776;
    /**
     * The mtrl_ names continue after the material_ names following a gap from 2131231776 to
     * 2131231806.
     */
    public static final int mtrl_dialog_background = 2131231806;
    public static final int mtrl_dropdown_arrow = 2131231807;
    public static final int mtrl_ic_arrow_drop_down = 2131231808;
    public static final int mtrl_ic_arrow_drop_up = 2131231809;
    public static final int mtrl_ic_cancel = 2131231810;
    public static final int mtrl_ic_error = 2131231811;
    public static final int mtrl_navigation_bar_item_background = 2131231812;
    public static final int mtrl_popupmenu_background = 2131231813;
    public static final int mtrl_popupmenu_background_overlay = 2131231814;
    public static final int mtrl_tabs_default_indicator = 2131231815;
    public static final int navigation_empty_icon = 2131231816;
    /**
     * Steps of two appear in this block, 2131231816, then 2131231818, then 2131231820, so
     * neighbouring names here are not always one apart.
     */
    public static final int notification_action_background = 2131231818;
    public static final int notification_bg = 2131231820;
    public static final int notification_bg_low = 2131231821;
    public static final int notification_bg_low_normal = 2131231822;
    public static final int notification_bg_low_pressed = 2131231823;
    public static final int notification_bg_normal = 2131231824;
    public static final int notification_bg_normal_pressed = 2131231825;
    public static final int notification_icon_background = 2131231826;
    public static final int notification_template_icon_bg = 2131231828;
    public static final int notification_template_icon_low_bg = 2131231829;
    public static final int notification_tile_bg = 2131231830;
    public static final int notify_panel_notification_icon_bg = 2131231831;
    /**
     * The last four names sit far above the rest: 2131232125 here, then 2131232149, 2131232153 and
     * 2131232154, the largest value in the table.
     */
    public static final int shape_progress = 2131232125;
    public static final int test_custom_background = 2131232149;
    public static final int tooltip_frame_dark = 2131232153;
    public static final int tooltip_frame_light = 2131232154;

    static {
        // Runs during class initialization, before any of the four l_icon fields can be read, and
        // gives them 2131231750 through 2131231753, consecutive in name order.
        l_icon1 = 2131231750;
        l_icon2 = 2131231751;
        l_icon3 = 2131231752;
        // Each blank final must be set exactly once on every path through the initializer, so
        // deleting or repeating any of these four assignments is a compile error.
        l_icon4 = 2131231753;
    }
}
