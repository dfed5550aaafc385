/*
 * Declares a Feign proxy that fetches block details from the "fabric" service and maps the
 * response body into a BlockInfo.
 */
package cn.selvatia.fabric.core.client;

import cn.selvatia.fabric.core.model.BlockInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "fabric", path = "/block", primary = false)
public interface BlockClient {
    /**
     * Resolves to GET /block/{channel}/{chaincode}/{id}.
     */
    @GetMapping("/{channel}/{chaincode}/{id}")
    BlockInfo get(@PathVariable("channel") String channel, @PathVariable("chaincode") String chaincode, @PathVariable("id") String id);
}
