package com.zennolor.steaknshakecms.controller;

import static com.zennolor.steaknshakecms.constants.RouteConfig.ROOT_MAPPING;
import static com.zennolor.steaknshakecms.constants.RouteConfig.ROOT_MAPPING_RETRIVEIMAGE;
import static com.zennolor.steaknshakecms.constants.RouteConfig.ROOT_MAPPING_UPLOADIMAGE;

import com.zennolor.steaknshakecms.service.ImageUploadService;
import com.wordnik.swagger.annotations.Api;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(ROOT_MAPPING)
@Api(value="CMSServices Image Uploader")
public class UploadImageController {
	
	@Autowired
    ImageUploadService imageUploadService;
	/**
	 * This method is for uploading an image.
	 * @param file the uploaded image file
	 */
	@RequestMapping(value=ROOT_MAPPING_UPLOADIMAGE ,method = RequestMethod.POST)
	public void imageUpload(@RequestParam("file") MultipartFile file) {
		imageUploadService.imageFileUpload(file);
	}
	
	/**
	 * This method writes the named image to the response
	 * @param name the image name
	 * @param resp the response to write to
	 * @throws IOException 
	 */
	@RequestMapping(value={ROOT_MAPPING_RETRIVEIMAGE},method = RequestMethod.GET)
	public void getImage(@PathVariable("name") String name, HttpServletResponse resp) throws IOException {
		imageUploadService.getImageFile(name, resp);
	}

}
