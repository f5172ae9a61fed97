package me.prilatec.base.mvvm.adapter;

import java.io.Serializable;

public class AdapterModels implements Serializable {
    public static class ListItem implements Serializable {
    }
}
