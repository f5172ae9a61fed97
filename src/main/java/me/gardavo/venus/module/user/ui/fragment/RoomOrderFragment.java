package me.gardavo.venus.module.user.ui.fragment;

/**
 * The order page's "room orders" tab: the orders of every skill (no skill id in its arguments), pulled down to
 * refresh and up for more, each with its action, as the order hall's pages show them.
 */
public class RoomOrderFragment extends RoomOrderCommonFragment {
}
