/*
 * Boots the whole application against an in-memory MongoDB server and drives the HTTP endpoints
 * through MockMvc. It checks saving, listing, updating a page by name, and uploading and fetching
 * an image. Every test starts with an empty page collection. Image tests touch the real upload
 * directory, so each one deletes its file or asserts that none was written.
 */
package com.zennolor.steaknshakecms;

import static com.zennolor.steaknshakecms.constants.Constants.FAILED_TOUPLOAD;
import static com.zennolor.steaknshakecms.constants.Constants.IMAGE_UPLOAD_PATH;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.zennolor.steaknshakecms.model.MenuPage;
import com.zennolor.steaknshakecms.repository.MenuPageRepository;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CmsApplicationTests {

	/**
	 * Static, so it exists before the Spring context is built; the property source below binds it
	 * to a port.
	 */
	static final MongoServer MONGO = new MongoServer(new MemoryBackend());

	@DynamicPropertySource
	static void mongoUri(DynamicPropertyRegistry registry) {
		String uri = MONGO.bindAndGetConnectionString();
		// Points Spring Data at the bound server and its database named cms, overriding any
		// configured URI for the test context.
		registry.add("spring.data.mongodb.uri", () -> uri + "/cms");
	}

	@Autowired
	MockMvc mvc;

	@Autowired
	MenuPageRepository menuPageRepository;

	@BeforeEach
	void clear() {
		// The context and the in-memory server are shared between tests, so pages saved by an
		// earlier test would otherwise show up in listings.
		menuPageRepository.deleteAll();
	}

	/**
	 * Saves directly through the repository, skipping HTTP, and returns the saved page with its
	 * generated id.
	 */
	MenuPage stored(String name) {
		MenuPage page = new MenuPage();
		page.setName(name);
		return menuPageRepository.save(page);
	}

	@Test
	void saveReturnsPageWithGeneratedId() throws Exception {
		mvc.perform(post("/api/menu").contentType("application/json").content("{\"name\":\"Breakfast\"}"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.id").isNotEmpty())
				.andExpect(jsonPath("$.name").value("Breakfast"));
	}

	@Test
	void listReturnsAllPages() throws Exception {
		stored("Breakfast");
		stored("Lunch");
		mvc.perform(get("/api/getmenu"))
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("Breakfast", "Lunch")));
	}

	@Test
	void updateReplacesOnlyThePageOfThatName() throws Exception {
		String breakfastId = stored("Breakfast").getId();
		String lunchId = stored("Lunch").getId();
		// A nameless page stays in the collection, so the update by name runs with a null name
		// present.
		stored(null);
		// The path segment is the current name to match; the body carries the replacement name.
		mvc.perform(put("/api/Breakfast").contentType("application/json").content("{\"name\":\"Brunch\"}"))
				.andExpect(status().isOk());
		assertThat(menuPageRepository.findById(breakfastId).get().getName()).isEqualTo("Brunch");
		assertThat(menuPageRepository.findById(lunchId).get().getName()).isEqualTo("Lunch");
	}

	@Test
	void uploadedImageIsFetchedBack() throws Exception {
		byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
		try {
			mvc.perform(multipart("/api/uploadImage").file(new MockMultipartFile("file", "test-upload.png", "image/png", bytes)))
					.andExpect(status().isOk());
			mvc.perform(get("/api/getImage/test-upload.png"))
					.andExpect(content().contentType("image/png"))
					.andExpect(content().bytes(bytes));
		} finally {
			// Runs even when an expectation fails, so the uploaded file does not remain for later
			// runs.
			Files.deleteIfExists(Paths.get(IMAGE_UPLOAD_PATH + "test-upload.png"));
		}
	}

	@Test
	@ExtendWith(OutputCaptureExtension.class)
	void emptyUploadWritesNothing(CapturedOutput output) throws Exception {
		mvc.perform(multipart("/api/uploadImage").file(new MockMultipartFile("file", "test-empty.png", "image/png", new byte[0])))
				.andExpect(status().isOk());
		// The service reports an empty upload only by printing, so captured standard output is the
		// evidence.
		assertThat(output).contains(FAILED_TOUPLOAD);
		// Built the same way as the service's path, prefix plus file name, so it names the file an
		// upload would have written.
		assertThat(Paths.get(IMAGE_UPLOAD_PATH + "test-empty.png")).doesNotExist();
	}
}
