/*
 * Remote service that takes a message handler and accepts category names to add or remove, one at
 * a time or as a list.
 */
package com.belretra.af.messagingsystem;

import java.util.List;

public interface RMessagingService {
    public void setHandler(RMessagingHandler handler);
    public void addCategory(String category);
    public void addCategories(List categories);
    public void removeCategory(String category);
    public void removeCategories(List categories);
}
