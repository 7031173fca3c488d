/*
 * Saves uploaded image files under a fixed path prefix, named by the client's original file name,
 * and streams a stored file back into an HTTP response. The content type of that response is
 * guessed from the file name's extension.
 */
package com.zennolor.steaknshakecms.service;

import static com.zennolor.steaknshakecms.constants.Constants.FAILED_TOUPLOAD;
import static com.zennolor.steaknshakecms.constants.Constants.IMAGE_UPLOAD_PATH;

import com.zennolor.steaknshakecms.serviceinterface.ImageUploadServiceInterface;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ImageUploadService implements ImageUploadServiceInterface {

	@Override
	public void imageFileUpload(MultipartFile file) {
		// An empty upload only prints a message to standard output; no file is created and no
		// error reaches the caller.
		if (file.isEmpty()) {
			System.out.println(FAILED_TOUPLOAD);
			return;
		}
		try {
			// The prefix and the file name are joined with no separator added, and an existing
			// file of the same name is overwritten.
			Files.write(Paths.get(IMAGE_UPLOAD_PATH + file.getOriginalFilename()), file.getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void getImageFile(String name, HttpServletResponse resp) throws IOException {
		// The guess can be null when the extension is not recognised.
		resp.setContentType(URLConnection.guessContentTypeFromName(name));
		Files.copy(Paths.get(IMAGE_UPLOAD_PATH + name), resp.getOutputStream());
	}
}
