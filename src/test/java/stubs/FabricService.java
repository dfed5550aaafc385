// Stands in for the fabric service: a Fabric gateway keeping its ledger in memory.
package stubs;

import cn.selvatia.fabric.core.model.BlockInfo;
import java.security.MessageDigest;
import java.util.*;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.*;

@SpringBootApplication
@RestController
public class FabricService {
    /**
     * Spring binds the three path variables into this record by name, and record equality lets it
     * serve as a map key.
     */
    record Key(String channel, String chaincode, String id) {}

    private final Map<Key, String> state = new HashMap<>();
    private final Map<Key, BlockInfo> blocks = new HashMap<>();
    /**
     * Holds the next block number, which is shared by all keys and only ever increases.
     */
    private long height;

    public static void main(String[] args) {
        SpringApplication.run(FabricService.class, args);
    }

    @PutMapping("/chaincode/{channel}/{chaincode}/{id}")
    public synchronized void set(Key key, @RequestBody String value) throws Exception {
        BlockInfo block = new BlockInfo();
        // Post-increment gives the first write block 0 and the next one block 1.
        block.setNumber(height++);
        block.setTxid(UUID.randomUUID().toString());
        // For a delete, value is null and is concatenated as the text "null". getBytes uses the
        // platform default charset.
        block.setHash(MessageDigest.getInstance("SHA-256").digest((block.getNumber() + block.getTxid() + key + value).getBytes()));
        state.put(key, value);
        // Only the latest block per key is kept. Earlier ones are replaced.
        blocks.put(key, block);
    }

    @GetMapping("/chaincode/{channel}/{chaincode}/{id}")
    public synchronized String get(Key key) {
        // Yields null both for keys never written and for deleted ones.
        return state.get(key);
    }

    @DeleteMapping("/chaincode/{channel}/{chaincode}/{id}")
    public void delete(Key key) throws Exception {
        set(key, null);
    }

    @GetMapping("/block/{channel}/{chaincode}/{id}")
    public synchronized BlockInfo block(Key key) {
        return blocks.get(key);
    }
}
