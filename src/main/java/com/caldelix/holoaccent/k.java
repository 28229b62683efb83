/*
 * Code outside com.caldelix.holoaccent reaches these constants as com.caldelix.holoaccent.k or
 * through an import. Code inside this package can write k alone.
 */
package com.caldelix.holoaccent;

/**
 * A final class that holds only public static final int fields with constant initializers, so each
 * field is a compile-time constant. javac copies each value into every class that reads it, and
 * reading one does not run k's static initialization. Changing a number here has no effect on
 * callers until they are recompiled too. No constructor is declared, so Java supplies a public
 * no-argument one, and an instance of k carries no state.
 */
public final class k {

    /**
     * 2130837528 is the smallest value declared in k. Values do not follow declaration order: the
     * next three fields take 2130837529 to 2130837531, then the following two jump to 2130837749
     * and 2130837750 before 2130837532 comes back.
     */
    public static final int ha__ab_background = 2130837528;

    public static final int ha__ab_background_bottom = 2130837529;

    public static final int ha__ab_background_bottom_inverse = 2130837530;

    public static final int ha__ab_background_bottom_inverse_light = 2130837531;

    /**
     * At 2130837749 this starts a second, higher run of values. ha__ab_background_reference and
     * ha__ab_background_stacked_reference continue it at 2130837750 and 2130837751, so stepping by
     * one from a lower-run field never lands here.
     */
    public static final int ha__ab_background_bottom_reference = 2130837749;

    public static final int ha__ab_background_reference = 2130837750;

    public static final int ha__ab_background_inverse = 2130837532;

    public static final int ha__ab_background_inverse_light = 2130837533;

    /**
     * Declared ahead of ha__ab_background_stacked, yet its value of 2130837751 is 217 higher than
     * that field's 2130837534. Any table ordered by value has to sort explicitly rather than copy
     * this declaration order.
     */
    public static final int ha__ab_background_stacked_reference = 2130837751;

    public static final int ha__ab_background_stacked = 2130837534;

    public static final int ha__ab_background_stacked_inverse = 2130837535;

    public static final int ha__ab_background_stacked_inverse_light = 2130837536;

    /**
     * ha__ab_divider_light is exactly one above this value: 2130837538 against 2130837537. That
     * offset holds for this pair but not for every pair; ha__btn_check and ha__btn_check_light,
     * for example, are seven apart.
     */
    public static final int ha__ab_divider = 2130837537;

    public static final int ha__ab_divider_light = 2130837538;

    /**
     * Back in the higher run: this field and the two roundrect spinner fields after it take
     * 2130837752, 2130837753 and 2130837754, continuing from ha__ab_background_stacked_reference
     * at 2130837751.
     */
    public static final int ha__ab_rect_focused_background = 2130837752;

    public static final int ha__ab_roundrect_spinner_focussed = 2130837753;

    public static final int ha__ab_roundrect_spinner_pressed = 2130837754;

    public static final int ha__ab_home_as_up = 2130837539;

    public static final int ha__ab_home_as_up_light = 2130837540;

    public static final int ha__ab_list_selector_transition = 2130837541;

    /**
     * The searchview, solid and spinner indicator fields from here run unbroken from 2130837755 to
     * 2130837767, thirteen consecutive values across thirteen declarations.
     */
    public static final int ha__ab_searchview_textfield_default = 2130837755;

    public static final int ha__ab_searchview_textfield_default_light = 2130837756;

    public static final int ha__ab_searchview_textfield_focused = 2130837757;

    public static final int ha__ab_solid_focused = 2130837758;

    public static final int ha__ab_solid_pressed = 2130837759;

    public static final int ha__ab_spinner_indicator = 2130837760;

    public static final int ha__ab_spinner_indicator_disabled = 2130837761;

    public static final int ha__ab_spinner_indicator_disabled_light = 2130837762;

    public static final int ha__ab_spinner_indicator_light = 2130837763;

    public static final int ha__ab_spinner_indicator_rtl = 2130837764;

    public static final int ha__ab_spinner_indicator_rtl_disabled = 2130837765;

    public static final int ha__ab_spinner_indicator_rtl_disabled_light = 2130837766;

    public static final int ha__ab_spinner_indicator_rtl_light = 2130837767;

    /**
     * Resumes the lower run at 2130837542, one above ha__ab_list_selector_transition's 2130837541.
     * The twelve declarations through ha__ab_spinner_pressed_light fill 2130837542 to 2130837553
     * without gaps.
     */
    public static final int ha__ab_spinner_background = 2130837542;

    public static final int ha__ab_spinner_background_light = 2130837543;

    public static final int ha__ab_spinner_default = 2130837544;

    public static final int ha__ab_spinner_default_light = 2130837545;

    public static final int ha__ab_spinner_disabled = 2130837546;

    public static final int ha__ab_spinner_disabled_light = 2130837547;

    public static final int ha__ab_spinner_focused = 2130837548;

    public static final int ha__ab_spinner_focused_light = 2130837549;

    public static final int ha__ab_spinner_frame = 2130837550;

    public static final int ha__ab_spinner_frame_inverse = 2130837551;

    public static final int ha__ab_spinner_pressed = 2130837552;

    public static final int ha__ab_spinner_pressed_light = 2130837553;

    /**
     * The seven tab fields take 2130837554 to 2130837560. The next value, 2130837561, belongs to
     * ha__actionbar_background, not to ha__ab_underline_6, which is declared in between.
     */
    public static final int ha__ab_tab_background = 2130837554;

    public static final int ha__ab_tab_background_mixed = 2130837555;

    public static final int ha__ab_tab_selected = 2130837556;

    public static final int ha__ab_tab_selected_focused = 2130837557;

    public static final int ha__ab_tab_selected_focused_mixed = 2130837558;

    public static final int ha__ab_tab_selected_pressed = 2130837559;

    public static final int ha__ab_tab_selected_pressed_mixed = 2130837560;

    /**
     * 2130837768 picks the higher run up where ha__ab_spinner_indicator_rtl_light left it, at
     * 2130837767.
     */
    public static final int ha__ab_underline_6 = 2130837768;

    /**
     * From here to ha__background_accent_dark the values climb by one per declaration, 2130837561
     * through 2130837572, across twelve fields.
     */
    public static final int ha__actionbar_background = 2130837561;

    public static final int ha__actionbar_background_colored = 2130837562;

    public static final int ha__actionbar_item_background = 2130837563;

    public static final int ha__actionmode_background_bottom = 2130837564;

    public static final int ha__actionmode_background_bottom_colored = 2130837565;

    public static final int ha__actionmode_background_bottom_light = 2130837566;

    public static final int ha__actionmode_background_top = 2130837567;

    public static final int ha__actionmode_background_top_colored = 2130837568;

    public static final int ha__actionmode_background_top_light = 2130837569;

    public static final int ha__activated_background = 2130837570;

    public static final int ha__background_accent = 2130837571;

    public static final int ha__background_accent_dark = 2130837572;

    /**
     * Declared first in its group but numbered 2130837574, one above ha__btn_check (2130837573),
     * which is declared later. The six comp fields take 2130837574 to 2130837579, and the two
     * transformation fields after them jump ahead to 2130837601 and 2130837602.
     */
    public static final int ha__btn_check_comp_off_focus = 2130837574;

    public static final int ha__btn_check_comp_off_pressed = 2130837575;

    public static final int ha__btn_check_comp_off_pressed_light = 2130837576;

    public static final int ha__btn_check_comp_on_focus = 2130837577;

    public static final int ha__btn_check_comp_on_pressed = 2130837578;

    public static final int ha__btn_check_comp_on_pressed_light = 2130837579;

    public static final int ha__btn_check_on_transformation = 2130837601;

    public static final int ha__btn_check_on_transformation_light = 2130837602;

    /**
     * 2130837573 is below every other btn_check value in k. ha__btn_check_light is 2130837580, and
     * the off and on fields run from 2130837581 to 2130837600, so each one must be referenced by
     * name, not reached from this value by a fixed offset.
     */
    public static final int ha__btn_check = 2130837573;

    public static final int ha__btn_check_light = 2130837580;

    public static final int ha__btn_check_off = 2130837581;

    public static final int ha__btn_check_off_disabled = 2130837582;

    public static final int ha__btn_check_off_disabled_focused = 2130837583;

    public static final int ha__btn_check_off_disabled_focused_light = 2130837584;

    public static final int ha__btn_check_off_disabled_light = 2130837585;

    public static final int ha__btn_check_off_focused = 2130837586;

    public static final int ha__btn_check_off_focused_light = 2130837587;

    public static final int ha__btn_check_off_light = 2130837588;

    public static final int ha__btn_check_off_pressed = 2130837589;

    public static final int ha__btn_check_off_pressed_light = 2130837590;

    public static final int ha__btn_check_on = 2130837591;

    public static final int ha__btn_check_on_disabled = 2130837592;

    public static final int ha__btn_check_on_disabled_focused = 2130837593;

    public static final int ha__btn_check_on_disabled_focused_light = 2130837594;

    public static final int ha__btn_check_on_disabled_light = 2130837595;

    public static final int ha__btn_check_on_focused = 2130837596;

    public static final int ha__btn_check_on_focused_light = 2130837597;

    public static final int ha__btn_check_on_light = 2130837598;

    public static final int ha__btn_check_on_pressed = 2130837599;

    public static final int ha__btn_check_on_pressed_light = 2130837600;

    /**
     * The fourteen btn_default fields run from 2130837603 to 2130837616 in declaration order,
     * directly after ha__btn_check_on_transformation_light at 2130837602.
     */
    public static final int ha__btn_default = 2130837603;

    public static final int ha__btn_default_colored = 2130837604;

    public static final int ha__btn_default_colored_bright = 2130837605;

    public static final int ha__btn_default_disabled = 2130837606;

    public static final int ha__btn_default_disabled_colored = 2130837607;

    public static final int ha__btn_default_disabled_focused = 2130837608;

    public static final int ha__btn_default_disabled_focused_colored = 2130837609;

    public static final int ha__btn_default_focused = 2130837610;

    public static final int ha__btn_default_frame = 2130837611;

    public static final int ha__btn_default_normal = 2130837612;

    public static final int ha__btn_default_normal_colored = 2130837613;

    public static final int ha__btn_default_normal_colored_bright = 2130837614;

    public static final int ha__btn_default_pressed = 2130837615;

    public static final int ha__btn_default_pressed_colored_bright = 2130837616;

    /**
     * Declared before ha__btn_radio_comp_dot_disabled and ha__btn_radio, yet numbered above both:
     * 2130837619 against 2130837618 and 2130837617.
     */
    public static final int ha__btn_radio_comp_dot_transformation = 2130837619;

    public static final int ha__btn_radio_comp_dot_disabled = 2130837618;

    public static final int ha__btn_radio = 2130837617;

    /**
     * From ha__btn_radio_light at 2130837620, the twenty-one fields step by one to
     * ha__btn_radio_on_pressed_light at 2130837640. As in the check group, the base ha__btn_radio
     * (2130837617) and its _light field are three apart, not one.
     */
    public static final int ha__btn_radio_light = 2130837620;

    public static final int ha__btn_radio_off = 2130837621;

    public static final int ha__btn_radio_off_disabled = 2130837622;

    public static final int ha__btn_radio_off_disabled_focused = 2130837623;

    public static final int ha__btn_radio_off_disabled_focused_light = 2130837624;

    public static final int ha__btn_radio_off_disabled_light = 2130837625;

    public static final int ha__btn_radio_off_focused = 2130837626;

    public static final int ha__btn_radio_off_focused_light = 2130837627;

    public static final int ha__btn_radio_off_light = 2130837628;

    public static final int ha__btn_radio_off_pressed = 2130837629;

    public static final int ha__btn_radio_off_pressed_light = 2130837630;

    public static final int ha__btn_radio_on = 2130837631;

    public static final int ha__btn_radio_on_disabled = 2130837632;

    public static final int ha__btn_radio_on_disabled_focused = 2130837633;

    public static final int ha__btn_radio_on_disabled_focused_light = 2130837634;

    public static final int ha__btn_radio_on_disabled_light = 2130837635;

    public static final int ha__btn_radio_on_focused = 2130837636;

    public static final int ha__btn_radio_on_focused_light = 2130837637;

    public static final int ha__btn_radio_on_light = 2130837638;

    public static final int ha__btn_radio_on_pressed = 2130837639;

    public static final int ha__btn_radio_on_pressed_light = 2130837640;

    /**
     * Higher run again: the five toggle comp fields are 2130837769 to 2130837773. The eleven plain
     * toggle fields below go back to the lower run at 2130837641 to 2130837651.
     */
    public static final int ha__btn_toggle_comp_off_foreground = 2130837769;

    public static final int ha__btn_toggle_comp_off_foreground_disabled = 2130837770;

    public static final int ha__btn_toggle_comp_on_foreground = 2130837771;

    public static final int ha__btn_toggle_comp_on_foreground_disabled = 2130837772;

    public static final int ha__btn_toggle_comp_on_foreground_pressed = 2130837773;

    public static final int ha__btn_toggle = 2130837641;

    public static final int ha__btn_toggle_off_disabled = 2130837642;

    public static final int ha__btn_toggle_off_disabled_focused = 2130837643;

    public static final int ha__btn_toggle_off_focused = 2130837644;

    public static final int ha__btn_toggle_off_normal = 2130837645;

    public static final int ha__btn_toggle_off_pressed = 2130837646;

    public static final int ha__btn_toggle_on_disabled = 2130837647;

    public static final int ha__btn_toggle_on_disabled_focused = 2130837648;

    public static final int ha__btn_toggle_on_focused = 2130837649;

    public static final int ha__btn_toggle_on_normal = 2130837650;

    public static final int ha__btn_toggle_on_pressed = 2130837651;

    /**
     * The three circle fields take 2130837774 to 2130837776. ha__calendar_day_line after them
     * drops to 2130837652, one above ha__btn_toggle_on_pressed.
     */
    public static final int ha__circle_disabled_focused = 2130837774;

    public static final int ha__circle_focused = 2130837775;

    public static final int ha__circle_pressed = 2130837776;

    public static final int ha__calendar_day_line = 2130837652;

    /**
     * The six contact badge fields, 2130837777 to 2130837782, alternate a plain name and a _light
     * name, with values one apart.
     */
    public static final int ha__contact_badge_focused = 2130837777;

    public static final int ha__contact_badge_focused_light = 2130837778;

    public static final int ha__contact_badge_normal = 2130837779;

    public static final int ha__contact_badge_normal_light = 2130837780;

    public static final int ha__contact_badge_pressed = 2130837781;

    public static final int ha__contact_badge_pressed_light = 2130837782;

    public static final int ha__dummy = 2130837653;

    /**
     * ha__fastscroll_thumb_default and ha__fastscroll_thumb_pressed sit in the higher run at
     * 2130837783 and 2130837784. The shorter ha__fastscroll_thumb is 2130837654 in the lower run,
     * one above ha__dummy.
     */
    public static final int ha__fastscroll_thumb_default = 2130837783;

    public static final int ha__fastscroll_thumb_pressed = 2130837784;

    public static final int ha__fastscroll_thumb = 2130837654;

    /**
     * The thirteen fields from ha__ic_cab_done to ha__list_selector_transition cover 2130837655 to
     * 2130837667, one per declaration. Each _light field among them is one above the field
     * declared just before it.
     */
    public static final int ha__ic_cab_done = 2130837655;

    public static final int ha__ic_cab_done_light = 2130837656;

    public static final int ha__ic_menu_copy = 2130837657;

    public static final int ha__ic_menu_copy_light = 2130837658;

    public static final int ha__ic_menu_cut = 2130837659;

    public static final int ha__ic_menu_cut_light = 2130837660;

    public static final int ha__ic_menu_paste = 2130837661;

    public static final int ha__ic_menu_paste_light = 2130837662;

    public static final int ha__ic_menu_selectall = 2130837663;

    public static final int ha__ic_menu_selectall_light = 2130837664;

    public static final int ha__list_selector = 2130837665;

    public static final int ha__list_selector_light = 2130837666;

    public static final int ha__list_selector_transition = 2130837667;

    /**
     * The twelve native fields repeat that pattern in the higher run, 2130837785 to 2130837796,
     * with each _light field one above its partner.
     */
    public static final int ha__native_ab_back = 2130837785;

    public static final int ha__native_ab_back_light = 2130837786;

    public static final int ha__native_ic_cab_done = 2130837787;

    public static final int ha__native_ic_cab_done_light = 2130837788;

    public static final int ha__native_ic_menu_copy = 2130837789;

    public static final int ha__native_ic_menu_copy_light = 2130837790;

    public static final int ha__native_ic_menu_cut = 2130837791;

    public static final int ha__native_ic_menu_cut_light = 2130837792;

    public static final int ha__native_ic_menu_paste = 2130837793;

    public static final int ha__native_ic_menu_paste_light = 2130837794;

    public static final int ha__native_ic_menu_selectall = 2130837795;

    public static final int ha__native_ic_menu_selectall_light = 2130837796;

    public static final int ha__overline_3 = 2130837797;

    public static final int ha__overscroll_edge = 2130837668;

    public static final int ha__overscroll_glow = 2130837669;

    /**
     * This field and its _light partner are 2130837798 and 2130837799. The two pager fields
     * without _reference are 2130837670 and 2130837671 in the lower run, 128 lower.
     */
    public static final int ha__pager_tab_strip_background_reference = 2130837798;

    public static final int ha__pager_tab_strip_background_reference_light = 2130837799;

    public static final int ha__pager_tab_strip_background = 2130837670;

    public static final int ha__pager_tab_strip_background_light = 2130837671;

    public static final int ha__progress_background = 2130837672;

    public static final int ha__progress_background_light = 2130837673;

    public static final int ha__progress_comp_primary = 2130837674;

    public static final int ha__progress_comp_secondary = 2130837675;

    /**
     * The twenty indeterminate frames are numbered in the text order of their suffixes, not in
     * numeric order. _1 is 2130837800, _10 is 2130837801 and _19 is 2130837810, then _2 is
     * 2130837811 and _9 is 2130837819. Code that walks frames by number must look up each field by
     * name instead of adding the frame number to _1.
     */
    public static final int ha__progressbar_indeterminate_1 = 2130837800;

    public static final int ha__progressbar_indeterminate_10 = 2130837801;

    public static final int ha__progressbar_indeterminate_11 = 2130837802;

    public static final int ha__progressbar_indeterminate_12 = 2130837803;

    public static final int ha__progressbar_indeterminate_13 = 2130837804;

    public static final int ha__progressbar_indeterminate_14 = 2130837805;

    public static final int ha__progressbar_indeterminate_15 = 2130837806;

    public static final int ha__progressbar_indeterminate_16 = 2130837807;

    public static final int ha__progressbar_indeterminate_17 = 2130837808;

    public static final int ha__progressbar_indeterminate_18 = 2130837809;

    public static final int ha__progressbar_indeterminate_19 = 2130837810;

    public static final int ha__progressbar_indeterminate_2 = 2130837811;

    /**
     * _20 at 2130837812 falls between _2 (2130837811) and _3 (2130837813), so the last frame by
     * suffix is not the last by value.
     */
    public static final int ha__progressbar_indeterminate_20 = 2130837812;

    public static final int ha__progressbar_indeterminate_3 = 2130837813;

    public static final int ha__progressbar_indeterminate_4 = 2130837814;

    public static final int ha__progressbar_indeterminate_5 = 2130837815;

    public static final int ha__progressbar_indeterminate_6 = 2130837816;

    public static final int ha__progressbar_indeterminate_7 = 2130837817;

    public static final int ha__progressbar_indeterminate_8 = 2130837818;

    public static final int ha__progressbar_indeterminate_9 = 2130837819;

    /**
     * Unlike the set above, the eight legacy frames rise with their suffix: legacy_n equals
     * 2130837819 plus n. That gives 2130837820 for legacy_1 and 2130837827 for legacy_8.
     */
    public static final int ha__progressbar_indeterminate_legacy_1 = 2130837820;

    public static final int ha__progressbar_indeterminate_legacy_2 = 2130837821;

    public static final int ha__progressbar_indeterminate_legacy_3 = 2130837822;

    public static final int ha__progressbar_indeterminate_legacy_4 = 2130837823;

    public static final int ha__progressbar_indeterminate_legacy_5 = 2130837824;

    public static final int ha__progressbar_indeterminate_legacy_6 = 2130837825;

    public static final int ha__progressbar_indeterminate_legacy_7 = 2130837826;

    public static final int ha__progressbar_indeterminate_legacy_8 = 2130837827;

    /**
     * These six fields take 2130837676 to 2130837681, continuing the lower run right after
     * ha__progress_comp_secondary at 2130837675.
     */
    public static final int ha__progress_horizontal = 2130837676;

    public static final int ha__progress_horizontal_light = 2130837677;

    public static final int ha__progress_indeterminate_horizontal = 2130837678;

    public static final int ha__progress_indeterminate_horizontal_legacy = 2130837679;

    public static final int ha__progress_primary = 2130837680;

    public static final int ha__progress_secondary = 2130837681;

    public static final int ha__quickcontact_badge_overlay = 2130837682;

    public static final int ha__quickcontact_badge_overlay_light = 2130837683;

    /**
     * Fourteen higher-run values, 2130837828 to 2130837841, run unbroken from here through
     * ha__roundrect_spinner_pressed. They start directly after the last legacy frame at
     * 2130837827.
     */
    public static final int ha__rect_focused_background = 2130837828;

    public static final int ha__rect_focused_border = 2130837829;

    public static final int ha__roundrect_button_disabled_colored = 2130837830;

    public static final int ha__roundrect_button_disabled_focused = 2130837831;

    public static final int ha__roundrect_button_disabled_focused_colored = 2130837832;

    public static final int ha__roundrect_button_focused = 2130837833;

    public static final int ha__roundrect_button_normal_colored = 2130837834;

    public static final int ha__roundrect_button_normal_colored_bright = 2130837835;

    public static final int ha__roundrect_button_pressed_fill = 2130837836;

    public static final int ha__roundrect_button_pressed_fill_colored = 2130837837;

    public static final int ha__roundrect_button_pressed_glow = 2130837838;

    public static final int ha__roundrect_check_pressed = 2130837839;

    public static final int ha__roundrect_spinner_focussed = 2130837840;

    public static final int ha__roundrect_spinner_pressed = 2130837841;

    /**
     * The six scrubber comp and control fields take 2130837842 to 2130837847.
     * ha__scrubber_control_selector below goes back to the lower run at 2130837684, one above
     * ha__quickcontact_badge_overlay_light.
     */
    public static final int ha__scrubber_comp_primary = 2130837842;

    public static final int ha__scrubber_comp_secondary = 2130837843;

    public static final int ha__scrubber_control_disabled = 2130837844;

    public static final int ha__scrubber_control_focused = 2130837845;

    public static final int ha__scrubber_control_normal = 2130837846;

    public static final int ha__scrubber_control_pressed = 2130837847;

    public static final int ha__scrubber_control_selector = 2130837684;

    public static final int ha__scrubber_progress_horizontal = 2130837685;

    public static final int ha__scrubber_progress_horizontal_light = 2130837686;

    public static final int ha__scrubber_track = 2130837687;

    public static final int ha__scrubber_track_light = 2130837688;

    /**
     * ha__solid_accent through ha__solid_pressed use 2130837848 to 2130837851, but the searchview
     * fields declared right after them are 2130837689 and 2130837690.
     */
    public static final int ha__solid_accent = 2130837848;

    public static final int ha__solid_accent_dark = 2130837849;

    public static final int ha__solid_focused = 2130837850;

    public static final int ha__solid_pressed = 2130837851;

    public static final int ha__searchview_textfield = 2130837689;

    public static final int ha__searchview_textfield_light = 2130837690;

    /**
     * These eight fields, 2130837852 to 2130837859, follow the same name order as the
     * ha__ab_spinner_indicator group at 2130837760 to 2130837767. Each value here is therefore
     * exactly 92 above its ha__ab_ counterpart.
     */
    public static final int ha__spinner_indicator = 2130837852;

    public static final int ha__spinner_indicator_disabled = 2130837853;

    public static final int ha__spinner_indicator_disabled_light = 2130837854;

    public static final int ha__spinner_indicator_light = 2130837855;

    public static final int ha__spinner_indicator_rtl = 2130837856;

    public static final int ha__spinner_indicator_rtl_disabled = 2130837857;

    public static final int ha__spinner_indicator_rtl_disabled_light = 2130837858;

    public static final int ha__spinner_indicator_rtl_light = 2130837859;

    /**
     * Each of these twelve fields is 149 above the ha__ab_ field with the same suffix. For
     * example, ha__spinner_pressed_light is 2130837702 against 2130837553 for
     * ha__ab_spinner_pressed_light.
     */
    public static final int ha__spinner_background = 2130837691;

    public static final int ha__spinner_background_light = 2130837692;

    public static final int ha__spinner_default = 2130837693;

    public static final int ha__spinner_default_light = 2130837694;

    public static final int ha__spinner_disabled = 2130837695;

    public static final int ha__spinner_disabled_light = 2130837696;

    public static final int ha__spinner_focused = 2130837697;

    public static final int ha__spinner_focused_light = 2130837698;

    public static final int ha__spinner_frame = 2130837699;

    public static final int ha__spinner_frame_inverse = 2130837700;

    public static final int ha__spinner_pressed = 2130837701;

    public static final int ha__spinner_pressed_light = 2130837702;

    /**
     * The eleven switch fields step by one from 2130837703 to 2130837713. ha__switch_track
     * (2130837708) and ha__switch_track_light (2130837713) are five apart because four other track
     * fields sit between them.
     */
    public static final int ha__switch_thumb = 2130837703;

    public static final int ha__switch_thumb_activated = 2130837704;

    public static final int ha__switch_thumb_deactivated = 2130837705;

    public static final int ha__switch_thumb_disabled = 2130837706;

    public static final int ha__switch_thumb_pressed = 2130837707;

    public static final int ha__switch_track = 2130837708;

    public static final int ha__switch_track_default = 2130837709;

    public static final int ha__switch_track_default_light = 2130837710;

    public static final int ha__switch_track_focused = 2130837711;

    public static final int ha__switch_track_focused_light = 2130837712;

    public static final int ha__switch_track_light = 2130837713;

    /**
     * The four tab fields take 2130837714 to 2130837717. The ha__ab_tab fields with the same
     * suffixes are 2130837554, 2130837556, 2130837557 and 2130837559, giving offsets of 160, 159,
     * 159 and 158, so no single offset links the two groups.
     */
    public static final int ha__tab_background = 2130837714;

    public static final int ha__tab_selected = 2130837715;

    public static final int ha__tab_selected_focused = 2130837716;

    public static final int ha__tab_selected_pressed = 2130837717;

    /**
     * Each transformation field is declared before its plain partner and numbered one above it:
     * left is 2130837718 and 2130837719, middle is 2130837720 and 2130837721, and right is
     * 2130837722 and 2130837723.
     */
    public static final int ha__text_select_handle_left_transformation = 2130837719;

    public static final int ha__text_select_handle_left = 2130837718;

    public static final int ha__text_select_handle_middle_transformation = 2130837721;

    public static final int ha__text_select_handle_middle = 2130837720;

    public static final int ha__text_select_handle_right_transformation = 2130837723;

    public static final int ha__text_select_handle_right = 2130837722;

    /**
     * The seven textfield comp fields take 2130837726 to 2130837732. That leaves 2130837724 and
     * 2130837725 for ha__textfield and ha__textfield_activated, which are declared at the end of
     * the group.
     */
    public static final int ha__textfield_comp_activated_left = 2130837726;

    public static final int ha__textfield_comp_activated_main = 2130837727;

    public static final int ha__textfield_comp_activated_right = 2130837728;

    public static final int ha__textfield_comp_background = 2130837729;

    public static final int ha__textfield_comp_focused_left = 2130837730;

    public static final int ha__textfield_comp_focused_main = 2130837731;

    public static final int ha__textfield_comp_focused_right = 2130837732;

    /**
     * From ha__textfield_default at 2130837733, the eight fields through ha__textfield_light step
     * by one to 2130837740.
     */
    public static final int ha__textfield_default = 2130837733;

    public static final int ha__textfield_default_light = 2130837734;

    public static final int ha__textfield_disabled = 2130837735;

    public static final int ha__textfield_disabled_focused = 2130837736;

    public static final int ha__textfield_disabled_focused_light = 2130837737;

    public static final int ha__textfield_disabled_light = 2130837738;

    public static final int ha__textfield_focused = 2130837739;

    public static final int ha__textfield_light = 2130837740;

    /**
     * Numbered 2130837725, one above ha__textfield, yet declared after the comp and state fields
     * whose values it precedes.
     */
    public static final int ha__textfield_activated = 2130837725;

    /**
     * 2130837724 is the lowest textfield value. It is two below ha__textfield_comp_activated_left
     * at 2130837726 and sixteen below ha__textfield_light at 2130837740.
     */
    public static final int ha__textfield = 2130837724;

    /**
     * The three underline fields, 2130837860 to 2130837862, end the higher run, and
     * ha__underline_6 at 2130837862 is the largest value declared in k. ha__ab_underline_6 shares
     * its suffix at 2130837768, 94 lower.
     */
    public static final int ha__underline_1_5 = 2130837860;

    public static final int ha__underline_3 = 2130837861;

    public static final int ha__underline_6 = 2130837862;
}
