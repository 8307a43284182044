/*
 * Subclasses set imageId and actionName and implement action, which receives the ActionImpl to act
 * through.
 */
package com.dalderia.aiscanner.ui.qrcode.action;

/**
 * One entry of the result page's action list: its icon, its name and what it asks ActionImpl to do.
 */
public abstract class BaseAction {
    public int imageId;
    public String actionName;

    public abstract void action(ActionImpl actionImpl);
}
