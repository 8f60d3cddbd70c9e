/*
 * Callback that receives a type and an id together in one onPair call.
 */
package web;

public interface PairCallback {

    void onPair(String type, String id);

}
