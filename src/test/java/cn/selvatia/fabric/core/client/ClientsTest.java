/*
 * Exercises the chaincode and block clients against the in-memory FabricService application,
 * started on its configured port. One test writes, reads, deletes and re-reads a key. The other
 * writes a key twice and checks that the block of the later write has a higher number and a
 * 32-byte hash.
 */
package cn.selvatia.fabric.core.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import stubs.FabricService;

/**
 * DEFINED_PORT runs the server on its configured port instead of a random one.
 */
@SpringBootTest(classes = FabricService.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@EnableFeignClients
class ClientsTest {
    @Autowired ChaincodeClient chaincode;
    @Autowired BlockClient block;

    @Test
    void setsGetsAndDeletesAKey() {
        chaincode.set("ch", "cc", "key", "value");
        assertEquals("value", chaincode.get("ch", "cc", "key"));
        chaincode.delete("ch", "cc", "key");
        // The service's delete writes null through set, so the read afterwards is expected to be
        // null.
        assertNull(chaincode.get("ch", "cc", "key"));
    }

    @Test
    void givesTheBlockOfAKeysLastWrite() {
        chaincode.set("ch", "cc", "id", "1");
        // Block numbers count every write in the application, so first need not be 0. Only the
        // order is checked.
        long first = block.get("ch", "cc", "id").getNumber();
        chaincode.set("ch", "cc", "id", "2");
        var last = block.get("ch", "cc", "id");
        assertTrue(last.getNumber() > first);
        // A SHA-256 digest is always 32 bytes.
        assertEquals(32, last.getHash().length);
    }
}
