/*
 * Checks generated record descriptors: each property's name, index and accessor round-trip, how a
 * shared accessor rejects bad indices or nulls, and ConflictPolicy lookup by label.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;

import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.FileSystemUploadType;
import expo.modules.filesystem.legacy.HttpMethod;
import expo.modules.filesystem.legacy.SessionType;
import expo.modules.updates.UpdatesModule.UpdatesConfigurationOverrideParam;
import expo.modules.updates.UpdatesOverrideParamAccessor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordAccessorsTest {
    /**
     * Accepts either IllegalArgumentException or NullPointerException, since rejections here come
     * as either one.
     */
    private static void assertThrows(Runnable call) {
        try {
            call.run();
            fail("expected a throw");
        } catch (IllegalArgumentException | NullPointerException expected) {
        }
    }

    @Test
    public void uploadOptionsRoundTripByDescriptorIndex() {
        ClassDescriptor d = FileSystemUploadOptionsAccessor.descriptor;
        String[] names = {"headers", "httpMethod", "sessionType", "uploadType", "fieldName", "mimeType", "parameters"};
        Object[] values = {Map.of("a", "b"), HttpMethod.PATCH, SessionType.FOREGROUND, FileSystemUploadType.MULTIPART, "file", "text/plain", Map.of("k", "v")};
        // Each starting value differs from the one set below, so every set is visible.
        FileSystemUploadOptions options = new FileSystemUploadOptions(null, HttpMethod.POST, SessionType.BACKGROUND, FileSystemUploadType.BINARY_CONTENT, null, null, null);
        assertEquals(FileSystemUploadOptions.class, d.recordClass);
        assertEquals(7, d.properties.length);
        for (int i = 0; i < 7; i++) {
            PropertyDescriptor p = d.properties[i];
            assertEquals(names[i], p.name);
            assertEquals(i, p.index);
            p.accessor.setProperty(p.index, options, values[i]);
            // Setting and then getting by the descriptor's own index returns the same instance.
            assertSame(values[i], p.accessor.getProperty(p.index, options));
        }
        // One accessor serves every index, so the first property's accessor reaches the other
        // properties too.
        PropertyAccessor accessor = d.properties[0].accessor;
        // Indices 1 to 3 (httpMethod, sessionType, uploadType) refuse null and keep their earlier
        // values.
        for (int i = 1; i <= 3; i++) {
            int index = i;
            assertThrows(() -> accessor.setProperty(index, options, null));
            assertSame(values[i], accessor.getProperty(i, options));
        }
        // Index 4, fieldName, takes null.
        accessor.setProperty(4, options, null);
        assertNull(options.fieldName);
        assertThrows(() -> accessor.getProperty(7, options));
        assertThrows(() -> accessor.setProperty(-1, options, "x"));
        // The failed calls at 7 and -1 leave mimeType as it was set earlier.
        assertEquals("text/plain", options.mimeType);
    }

    @Test
    public void updatesOverrideRoundTripByDescriptorIndex() {
        ClassDescriptor d = UpdatesOverrideParamAccessor.descriptor;
        UpdatesConfigurationOverrideParam param = new UpdatesConfigurationOverrideParam(null, null);
        Object[] values = {Uri.parse("https://updates.test/manifest"), Map.of("h", "1")};
        assertEquals(2, d.properties.length);
        for (PropertyDescriptor p : d.properties) {
            // Each descriptor picks its value by its own index, so the order of the properties
            // doesn't matter here.
            p.accessor.setProperty(p.index, param, values[p.index]);
            assertSame(values[p.index], p.accessor.getProperty(p.index, param));
        }
        assertEquals("updateUrl", d.properties[0].name);
        assertSame(values[1], param.requestHeaders);
        assertThrows(() -> d.properties[0].accessor.getProperty(2, param));
        assertThrows(() -> d.properties[0].accessor.setProperty(2, param, null));
        // Index 2 is past the two properties, so both calls throw and updateUrl keeps its value.
        assertSame(values[0], param.updateUrl);
    }

    @Test
    public void conflictPolicyLooksUpByLabel() {
        assertSame(ConflictPolicy.WRAP, ConflictPolicy.valuesByName.get("wrap"));
        // Lookup uses the exact lowercase label; other casing or an unknown label gives null.
        assertNull(ConflictPolicy.valuesByName.get("Wrap"));
        assertNull(ConflictPolicy.valuesByName.get("other"));
        // toString gives the label "wrap", not the constant name WRAP.
        assertEquals("wrap", ConflictPolicy.WRAP.toString());
    }
}
