/*
 * Holds a transaction id, a block number and a block hash, filled through its setters when a
 * response body is mapped into it.
 */
package cn.selvatia.fabric.core.model;

public class BlockInfo {
    private String txid;
    private long number;
    private byte[] hash;

    public String getTxid() {
        return txid;
    }

    public long getNumber() {
        return number;
    }

    public byte[] getHash() {
        return hash;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }
}
