/*
 * Declares a Feign proxy to the "fabric" service under /chaincode, where channel, chaincode and id
 * together select one entry that can be written, read or deleted.
 */
package cn.selvatia.fabric.core.client;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * With primary set to false, the generated proxy bean is not marked primary for injection.
 */
@FeignClient(value = "fabric", path = "/chaincode", primary = false)
public interface ChaincodeClient {
    /**
     * The value is sent as the raw request body of the PUT.
     */
    @PutMapping("/{channel}/{chaincode}/{id}")
    void set(@PathVariable("channel") String channel, @PathVariable("chaincode") String chaincode, @PathVariable("id") String id, @RequestBody String value);

    @GetMapping("/{channel}/{chaincode}/{id}")
    String get(@PathVariable("channel") String channel, @PathVariable("chaincode") String chaincode, @PathVariable("id") String id);

    @DeleteMapping("/{channel}/{chaincode}/{id}")
    void delete(@PathVariable("channel") String channel, @PathVariable("chaincode") String chaincode, @PathVariable("id") String id);
}
